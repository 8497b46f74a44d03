// Stand-in for a Play services service client of a given service id (built by factory kind 1).
package c2;

import android.content.Context;
import android.os.Looper;

public final class b_2 implements Q1.c {
    public b_2(Context context, Looper looper, int serviceId, g2.c settings, Q1.g_2 callbacks, Q1.h_2 listener) {
    }
}
