// Stand-in for the ads SDK's logger.
package z1;

import android.util.Log;

public final class g_2 {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void k(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
