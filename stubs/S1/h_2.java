// Stand-in for the Play services bound-service client base: the hooks a service client supplies.
package S1;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class h_2 implements Q1.c {
    public h_2(Context context, Looper looper, int serviceId, g2.c settings, Q1.g_2 callbacks, Q1.h_2 listener) {
    }

    public abstract int d();

    public abstract IInterface o(IBinder binder);

    public abstract P1.d_2[] q();

    public abstract Bundle r();

    public abstract String u();

    public abstract String v();

    public abstract boolean w();
}
