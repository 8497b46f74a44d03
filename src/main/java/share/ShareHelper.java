/*
 * Builds a plain-text ACTION_SEND intent and starts it. Its text is the app name, a colon, and the
 * store URL with this package name appended.
 */
package share;

import android.app.Activity;
import android.content.Intent;

import com.renvato.wallpaper.soccer.R;

public final class ShareHelper {

    /**
     * Sends a text share of this app's store link.
     */
    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + ": " + activity.getString(R.string.google_play_url) + activity.getPackageName());
        activity.startActivity(intent);
    }
}
