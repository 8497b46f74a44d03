/*
 * Receives a loaded rewarded interstitial for SetWallpaperActivity and stores it in
 * rewardedInterstitialAd. It also attaches a kind-1 SetWallpaperAdEventListener holding this
 * callback, so the listener reaches the activity through the activity field when the ad is
 * dismissed.
 */
package app.wallpaper.ui;

import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class SetWallpaperInterstitialLoadCallback extends AdLoadCallback {
    public final SetWallpaperActivity activity;

    public SetWallpaperInterstitialLoadCallback(SetWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public void onAdLoaded(Object object) {
        RewardedInterstitialAd ad = (RewardedInterstitialAd) object;
        activity.rewardedInterstitialAd = ad;
        SetWallpaperAdEventListener eventListener = new SetWallpaperAdEventListener(this, 1);
        ad.setFullScreenContentCallback(eventListener);
    }
}
