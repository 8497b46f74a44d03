/*
 * Builds one static g1_2 descriptor named "ClientTelemetry.API" from an e_2 key and a kind-0
 * TelemetryClientFactory. The constructor passes its arguments straight to the superclass.
 */
package app.telemetry;

import Q1.f;

import android.content.Context;

import com.google.android.gms.internal.measurement.g1_2;

import h3.e_2;

public final class TelemetryApi extends f {
    public static final g1_2 TELEMETRY_API;

    static {
        e_2 key = new e_2(6);
        TelemetryClientFactory factory = new TelemetryClientFactory(0);
        TELEMETRY_API = new g1_2("ClientTelemetry.API", factory, key, 4);
    }

    public TelemetryApi(Context context, g1_2 api, Q1.b_2 options, Q1.e_2 settings) {
        super(context, api, options, settings);
    }
}
