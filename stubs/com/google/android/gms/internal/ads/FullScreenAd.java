// Stand-in for the ads SDK's full-screen ad base shared by the rewarded and rewarded interstitial ads.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    /** Holds the full-screen content callback. */
    public static final class Callbacks {
        public FullScreenContentCallback n;
    }

    public final Callbacks c = new Callbacks();

    /** Shows the ad at once: shown, reward earned, dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener reward) {
        if (c.n != null) {
            c.n.onAdShowedFullScreenContent();
        }
        reward.onUserEarnedReward(new RewardItem() {});
        if (c.n != null) {
            c.n.onAdDismissedFullScreenContent();
        }
    }
}
