// Stand-in for CoordinatorLayout.Behavior: the scroll and dependency hooks, doing nothing by default.
package coordinator;

import android.view.View;

public abstract class ViewBehavior {
    public boolean onStartScroll(View child, int axes) {
        return false;
    }

    public void onStopScroll(View child, int type) {
    }

    public boolean dependsOn(View dependency, View child) {
        return false;
    }
}
