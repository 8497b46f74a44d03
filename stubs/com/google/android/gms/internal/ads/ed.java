// Stand-in for the ads SDK's rewarded ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.AdLoadRequest;

public final class ed extends FullScreenAd {
    public static void a(Context context, String adUnitId, AdLoadRequest request, A1.b_2 callback) {
        callback.deliver(adUnitId, new ed());
    }
}
