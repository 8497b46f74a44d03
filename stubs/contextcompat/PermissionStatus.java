// Stand-in for ContextCompat.checkSelfPermission.
package contextcompat;

import android.content.Context;

public final class PermissionStatus {
    public static int check(Context context, String permission) {
        // Calls the platform check directly, without ContextCompat's non-null check on permission.
        return context.checkSelfPermission(permission);
    }
}
