/*
 * A client factory whose behaviour is chosen by kind. In a(), kind 2 builds an n2.a_2 with a
 * Bundle filled from clientSettings and fixed flags, and kinds other than 2 and 3 defer to the
 * superclass. In b(), kind 0 builds a TelemetryClient, kind 1 builds a c2.b_2, and other kinds
 * defer to the superclass. TelemetryApi creates it with kind 0.
 */
package app.telemetry;

import O0.f;

import Q1.g_2;
import Q1.h_2;

import S1.n_2;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class TelemetryClientFactory extends f {
    /**
     * Set once at construction and read on every call of a and b; it picks the switch branch.
     */
    public final int kind;

    public TelemetryClientFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Q1.c a(Context context, Looper looper, g2.c clientSettings, Object obj, g_2 callbacks, h_2 listener) {
        switch (this.kind) {
            case 2: {
                m2.a_2 options = (m2.a_2) obj;
                Integer num = (Integer) clientSettings.u;
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", (Account) clientSettings.n);
                // The session id is written only when clientSettings.u is non-null; a null leaves
                // the key absent instead of storing a default.
                if (num != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", num);
                }
                // The remaining flags are fixed: offline access and ID token off, prompt mode on,
                // and null server client id, hosted domain and log session id.
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new n2.a_2(context, looper, clientSettings, bundle, callbacks, listener);
            }
            case 3: {
                g0.a_2.q(obj);
                throw null;
            }
            default: {
                return super.a(context, looper, clientSettings, obj, callbacks, listener);
            }
        }
    }

    @Override
    public final Q1.c b(Context context, Looper looper, g2.c clientSettings, Object obj, g_2 callbacks, h_2 listener) {
        switch (this.kind) {
            case 0: {
                // obj must be an n_2, or the cast throws ClassCastException. TelemetryClient keeps
                // it, and its r() throws if it is null.
                n_2 options = (n_2) obj;
                return new TelemetryClient(context, looper, clientSettings, options, callbacks, listener);
            }
            case 1: {
                Q1.a_2 options = (Q1.a_2) obj;
                // Passes 300 where TelemetryClient passes 270.
                return new c2.b_2(
                    context,
                    looper,
                    300,
                    clientSettings,
                    callbacks,
                    listener
                );
            }
            default: {
                // Kind 2 reaches this branch too, because b handles only kinds 0 and 1.
                return super.b(context, looper, clientSettings, obj, callbacks, listener);
            }
        }
    }
}
