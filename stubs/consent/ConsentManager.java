// Stand-in for the consent SDK's manager: one per app, holds the app state and the main-looper executor.
package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import g2.L_2;

public final class ConsentManager {
    private static ConsentManager instance;
    public final Context context;
    public final ConsentProvider appStateProvider = new ConsentProvider(this);
    public final Executor executor = new Handler(Looper.getMainLooper())::post;

    private ConsentManager(Context context) {
        this.context = context;
    }

    public static synchronized ConsentManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConsentManager(app);
        }
        return instance;
    }

    /** Shows the consent form again, whatever the status. */
    public void showPrivacyOptionsForm(Activity activity, ErrorListener listener) {
        g2.c component = g2.c.c(activity);
        new g2.j_2((SharedPreferences) ((L_2) component.q).a_4(),
                (String) new g2.g_2((N.h_2) component.o, 2).a_4()).show(activity, listener);
    }
}
