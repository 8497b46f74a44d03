/*
 * Handles the reward-earned event for SetWallpaperActivity's ads, despite the method names. Kind 0
 * sets adDismissed and drops the rewarded interstitial; any other kind sets adLoaded and drops
 * videoAd. SetWallpaperAdEventListener reads these flags when the ad is dismissed: adLoaded leads
 * to saving the image and adDismissed to showing the share sheet.
 */
package app.wallpaper.ui;

import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class SetWallpaperAdCloseCallback implements OnUserEarnedRewardListener {
    public final int kind;
    public final SetWallpaperActivity activity;

    public SetWallpaperAdCloseCallback(SetWallpaperActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public void firstOnAdClosed() {
        activity.adDismissed = true;
        // Clearing the reference means the same interstitial is not shown a second time.
        activity.rewardedInterstitialAd = null;
    }

    public void secondOnAdClosed() {
        activity.adLoaded = true;
        activity.videoAd = null;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (kind) {
            case 0:
                firstOnAdClosed();
                break;
            default:
                secondOnAdClosed();
                break;
        }
    }
}
