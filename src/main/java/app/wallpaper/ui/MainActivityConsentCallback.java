/*
 * Runs after consent information updates successfully. When the boolean check at the top returns
 * true it does nothing. Otherwise it assembles a form object from providers held in the activity's
 * component and calls b on it with a success listener and a failure listener. Both listeners are
 * built around an ActivityLogger of kind 1, so reported errors are logged as warnings.
 */
package app.wallpaper.ui;

import a4.x_2;

import com.renvato.wallpaper.soccer.activity.MainActivity;
import com.google.android.gms.internal.ads.uv;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;

import g2.L_2;
import g2.O_2;
import g2.Q_2;
import g2.r_2;
import g2.y_2;

public final class MainActivityConsentCallback implements OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;

    public MainActivityConsentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        int marker = MainActivity.initMarker;
        // Kind 1 makes the logger write the error code and message as a warning.
        ActivityLogger listener = new ActivityLogger(1);
        if (!((Q_2) ((L_2) g2.c.c(activity).t).a_4()).a()) {
            g2.l_2 formLoader = (g2.l_2) ((L_2) g2.c.c(activity).r).a_4();
            y_2.a();
            uv successListener = new uv(activity, 11, listener);
            Y.h_2 failureListener = new Y.h_2(listener, 19);
            y_2.a();
            g2.m_2 formSource = (g2.m_2) formLoader.c.get();
            // With no form source, the failure listener receives an error built from a fixed
            // message, and nothing else is built.
            if (formSource == null) {
                failureListener.u(new O_2("No available form can be built.", 3).a());
            } else {
                g2.d_2 builderFactory = (g2.d_2) formLoader.a.a_4();
                g2.c component = builderFactory.a;
                N.h_2 contextHolder = (N.h_2) component.o;
                L_2 formProvider = L_2.b(new g2.g_2(contextHolder, 2));
                N.h_2 sourceHolder = new N.h_2(formSource);
                g2.g_2 formRef = new g2.g_2();
                N.h_2 appContextHolder = (N.h_2) component.o;
                L_2 settingsProvider = (L_2) component.s;
                g2.e_2 stateHolder = (g2.e_2) component.u;
                L_2 threadProvider = (L_2) component.p;
                // formRef is handed to the presenter while still empty, so the presenter and the
                // factory assigned below share the same reference object.
                r_2 formPresenter = new r_2(appContextHolder, formProvider, settingsProvider, stateHolder, formRef,
                        threadProvider);
                g2.p_2 presenterHolder = new g2.p_2(formProvider, formPresenter);
                L_2 formFactory = L_2.b(new x_2(appContextHolder, (L_2) component.q, formProvider, threadProvider,
                        sourceHolder, presenterHolder));
                // The reference may be filled only once; a non-null o throws IllegalStateException
                // before formFactory is stored.
                if (formRef.o != null) {
                    throw new IllegalStateException();
                }
                formRef.o = formFactory;
                ((g2.j_2) formRef.a_4()).b(successListener, failureListener);
            }
        }
    }
}
