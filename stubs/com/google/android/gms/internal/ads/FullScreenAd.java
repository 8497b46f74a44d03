// Stand-in for the ads SDK's full-screen ad base shared by the rewarded and rewarded interstitial ads.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad at once: shown, reward earned, dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener reward) {
        // All callbacks run synchronously and the reward is always granted, unlike a real ad.
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        reward.onUserEarnedReward(new RewardItem() {});
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
