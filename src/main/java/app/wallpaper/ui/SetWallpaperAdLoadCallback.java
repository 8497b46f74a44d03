/*
 * Receives the result of RewardedAd.load for SetWallpaperActivity. A loaded ad becomes
 * activity.videoAd and gets a kind-0 SetWallpaperAdEventListener, so its dismissal runs the
 * save-or-retry logic. A failure leaves videoAd null, which every show path checks before showing.
 */
package app.wallpaper.ui;

import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class SetWallpaperAdLoadCallback extends AdLoadCallback {
    public final SetWallpaperActivity activity;

    public SetWallpaperAdLoadCallback(SetWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.videoAd = null;
    }

    @Override
    public void onAdLoaded(Object object) {
        RewardedAd ad = (RewardedAd) object;
        activity.videoAd = ad;
        // A null result still clears videoAd and simply gets no callback.
        if (ad != null) {
            ad.setFullScreenContentCallback(new SetWallpaperAdEventListener(activity, 0));
        }
    }
}
