// Stand-in for ActivityCompat.requestPermissions.
package activitycompat;

import android.app.Activity;

public final class PermissionHelper {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Calls the API 23 method directly, where ActivityCompat answers older devices itself.
        activity.requestPermissions(permissions, requestCode);
    }
}
