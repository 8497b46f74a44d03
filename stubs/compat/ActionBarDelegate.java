// Stand-in for AppCompat's ActionBar access: acts on the activity's current platform action bar.
package compat;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;

/**
 * Each method looks up the activity's platform action bar again on every call.
 */
public final class ActionBarDelegate {
    private final Activity activity;

    public ActionBarDelegate(Activity activity) {
        this.activity = activity;
    }

    public void enableTitle() {
        activity.getActionBar().setDisplayShowTitleEnabled(true);
    }

    public void setHomeUp(boolean enabled) {
        activity.getActionBar().setDisplayHomeAsUpEnabled(enabled);
    }

    public boolean isNavigationVisible() {
        return (activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    public void setUpIndicator(Drawable indicator, int descriptionRes) {
        ActionBar bar = activity.getActionBar();
        bar.setHomeAsUpIndicator(indicator);
        bar.setHomeActionContentDescription(descriptionRes);
    }
}
