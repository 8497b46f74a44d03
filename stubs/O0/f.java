// Stand-in for the client builder base: a(...) falls through to b(...), which builds nothing.
package O0;

import android.content.Context;
import android.os.Looper;

public abstract class f {
    public Q1.c a(Context context, Looper looper, g2.c settings, Object options, Q1.g_2 callbacks, Q1.h_2 listener) {
        return b(context, looper, settings, options, callbacks, listener);
    }

    public Q1.c b(Context context, Looper looper, g2.c settings, Object options, Q1.g_2 callbacks, Q1.h_2 listener) {
        throw new UnsupportedOperationException("Not implemented");
    }
}
