// Stand-in for the consent SDK's main-thread check.
package g2;

import android.os.Looper;

public final class y_2 {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main UI thread.");
        }
    }
}
