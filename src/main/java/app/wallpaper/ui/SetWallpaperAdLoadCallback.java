package app.wallpaper.ui;

import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;
import com.google.android.gms.internal.ads.ed;

public final class SetWallpaperAdLoadCallback extends A1.b_2 {
    public final SetWallpaperActivity activity;

    public SetWallpaperAdLoadCallback(SetWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(o1.j_2 error) {
        // A failed load leaves no ad, so the show paths skip it.
        activity.videoAd = null;
    }

    @Override
    public void d(Object object) {
        ed ad = (ed) object;
        activity.videoAd = ad;
        if (ad != null) {
            // The kind 0 SetWallpaperAdEventListener is installed only when an ad actually
            // arrived.
            ad.c.n = new SetWallpaperAdEventListener(activity, 0);
        }
    }
}
