// Stand-in for the ads SDK's full-screen ad load callback.
package A1;

import android.os.Handler;
import android.os.Looper;

public abstract class b_2 {
    public abstract void b(o1.j_2 error);

    public abstract void d(Object ad);

    /** Posts d(ad) on the main looper for a non-empty ad unit id, else b(error). */
    public final void deliver(String adUnitId, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                b(new o1.j_2(1, "Empty ad unit id."));
            } else {
                d(ad);
            }
        });
    }
}
