package app.wallpaper.ui;

import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;
import com.google.android.gms.internal.ads.jd;

public final class SetWallpaperInterstitialLoadCallback extends A1.b_2 {
    public final SetWallpaperActivity activity;

    public SetWallpaperInterstitialLoadCallback(SetWallpaperActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed load keeps whatever rewardedInterstitialAd was already stored.
     */
    @Override
    public void b(o1.j_2 error) {
    }

    @Override
    public void d(Object object) {
        jd ad = (jd) object;
        activity.rewardedInterstitialAd = ad;
        // The kind 1 listener holds this callback and reaches the activity through it, not
        // directly.
        SetWallpaperAdEventListener eventListener = new SetWallpaperAdEventListener(this, 1);
        ad.c.n = eventListener;
    }
}
