package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.I5;

/**
 * Passes the IBinder, descriptor string and int straight to I5; TelemetryClient.o creates it with
 * 2.
 */
public final class TelemetryServiceProxy extends I5 {
    public TelemetryServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
