// Stand-in for the ads SDK's rewarded interstitial ad.
package com.google.android.gms.ads.rewardedinterstitial;

import android.content.Context;

import ads.AdLoadRequest;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.FullScreenAd;

public final class RewardedInterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, AdLoadCallback callback) {
        // Any non-empty id loads here, with no request sent.
        callback.deliver(adUnitId, new RewardedInterstitialAd());
    }
}
