// Stand-in for the AppCompat activity base the screens extend: the layout's toolbar becomes the action bar.
package compat;

import androidx.appcompat.widget.Toolbar;

import e.j_2;

public class BaseActivity extends j_2 {
    private ActionBarDelegate actionBarHelper;

    public void setupToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBarDelegate getActionBarHelper() {
        if (actionBarHelper == null) {
            actionBarHelper = new ActionBarDelegate(this);
        }
        return actionBarHelper;
    }
}
