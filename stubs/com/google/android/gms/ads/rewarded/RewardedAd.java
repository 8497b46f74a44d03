// Stand-in for the ads SDK's rewarded ad.
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import ads.AdLoadRequest;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.FullScreenAd;

public final class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, AdLoadCallback callback) {
        // Any non-empty id loads here, with no request sent.
        callback.deliver(adUnitId, new RewardedAd());
    }
}
