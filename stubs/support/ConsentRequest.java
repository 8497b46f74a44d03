// Stand-in for the consent SDK's info update: settles the status and offers a form when consent is required.
package support;

import android.app.Activity;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;

import consent.AppState;
import consent.ConsentManager;
import consent.ErrorListener;
import g2.L_2;
import g2.l_2;
import g2.m_2;
import request.ConsentParams;

public final class ConsentRequest implements Runnable {
    private final ConsentManager manager;
    private final Activity activity;
    private final OnConsentInfoUpdateSuccessListener success;

    public ConsentRequest(ConsentManager manager, Activity activity, ConsentParams params,
            OnConsentInfoUpdateSuccessListener success, ErrorListener failure, int kind, boolean debug) {
        // params, failure, kind and debug are ignored, so failure is never called, while the SDK's
        // update reports network and configuration errors through its failure listener.
        this.manager = manager;
        this.activity = activity;
        this.success = success;
    }

    /** Unknown becomes required; only a required status gets a form source. */
    @Override
    public void run() {
        AppState state = manager.appStateProvider.get();
        if (state.getConsentStatus() == 0) {
            state.setConsentStatus(2);
        }
        l_2 formLoader = (l_2) ((L_2) g2.c.c(activity).r).a_4();
        formLoader.c.set(state.getConsentStatus() == 2 ? new m_2() : null);
        success.onConsentInfoUpdateSuccess();
    }
}
