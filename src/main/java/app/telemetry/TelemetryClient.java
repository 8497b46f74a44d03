/*
 * A binder-based h_2 client built with the constant 270 and the given settings. Its overrides
 * supply the interface descriptor and START action strings and an empty extras Bundle. They also
 * turn a returned IBinder into a TelemetryServiceProxy.
 */
package app.telemetry;

import Q1.g_2;

import S1.h_2;
import S1.n_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.Objects;

public final class TelemetryClient extends h_2 {
    public final n_2 options;

    public TelemetryClient(Context context, Looper looper, g2.c clientSettings, n_2 options, g_2 callbacks, Q1.h_2 listener) {
        super(context, looper, 270, clientSettings, callbacks, listener);
        // Kept only so r() can check that it is non-null.
        this.options = options;
    }

    @Override
    public final int d() {
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        // A null binder gives null. queryLocalInterface returns an in-process implementation
        // registered under the descriptor, which is reused only when it already is a
        // TelemetryServiceProxy. Otherwise the binder is wrapped in a new proxy that uses the same
        // descriptor and 2.
        TelemetryServiceProxy service;
        if (iBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (queryLocalInterface instanceof TelemetryServiceProxy) {
                service = (TelemetryServiceProxy) queryLocalInterface;
            } else {
                service = new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 2);
            }
        }
        return service;
    }

    @Override
    public final P1.d_2[] q() {
        return d2.b_2.b;
    }

    /**
     * No extra service arguments are sent. requireNonNull only forces a NullPointerException if
     * options is null.
     */
    @Override
    public final Bundle r() {
        Objects.requireNonNull(this.options);
        return new Bundle();
    }

    @Override
    public final String u() {
        // This is the same descriptor string that o passes to queryLocalInterface and to the
        // proxy, so the three must stay equal.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String v() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean w() {
        return true;
    }
}
