// Stand-in for the AppCompat activity base the screens extend: the layout's toolbar becomes the action bar.
package compat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class BaseActivity extends AppCompatActivity {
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
