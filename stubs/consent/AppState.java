// Stand-in for the consent SDK's consent information: the status lives in SharedPreferences.
package consent;

import android.content.SharedPreferences;

import g2.L_2;
import request.ConsentParams;

public final class AppState extends g2.Q_2 {
    /** Key of the status: 0 unknown, 1 not required, 2 required, 3 obtained. */
    public static final String STATUS = "consent_status";
    public final Object lock = new Object();
    public boolean updateRequested;
    public ConsentParams params;
    public final ConsentManager manager;
    private final SharedPreferences store;

    AppState(ConsentManager manager) {
        this.manager = manager;
        store = (SharedPreferences) ((L_2) g2.c.c(manager.context).q).a_4();
    }

    public int getConsentStatus() {
        return store.getInt(STATUS, 0);
    }

    public void setConsentStatus(int status) {
        store.edit().putInt(STATUS, status).apply();
    }

    /** Ads may run: consent not required or obtained. */
    public boolean isReady() {
        int status = getConsentStatus();
        return status == 1 || status == 3;
    }

    @Override
    public boolean a() {
        return isReady();
    }
}
