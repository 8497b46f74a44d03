// Stand-in for the Play services precondition helper.
package S1;

import android.os.Looper;

public final class A_2 {
    /** Throws IllegalStateException with message when not on the main thread. */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
