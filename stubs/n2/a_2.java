// Stand-in for the sign-in client: keeps the sign-in options bundle it was built with.
package n2;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class a_2 implements Q1.c {
    public final Bundle options;

    public a_2(Context context, Looper looper, g2.c settings, Bundle options, Q1.g_2 callbacks, Q1.h_2 listener) {
        this.options = options;
    }
}
