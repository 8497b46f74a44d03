// Stand-in for the consent SDK's component (one per app) that MainActivityConsentCallback walks; a bare one serves as client settings.
package g2;

import android.content.Context;

import consent.ConsentManager;

public final class c {
    public Object n, o, p, q, r, s, t, u;

    private static c instance;

    public c() {
    }

    /** o app context, p executor, q/s status store, r form loader, t app state, u form state. */
    private c(Context app) {
        ConsentManager manager = ConsentManager.getInstance(app);
        o = new N.h_2(app);
        p = new N.h_2(manager.executor);
        q = s = L_2.b(new g_2((N.h_2) o, 0));
        r = new N.h_2(new l_2(new N.h_2(new d_2(this))));
        t = manager.appStateProvider;
        u = new e_2();
    }

    public static synchronized c c(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || ((N.h_2) instance.o).a != app) {
            instance = new c(app);
        }
        return instance;
    }
}
