/*
 * Builds and shows a banner ad when run. run reads the banner id from the stored config, replaces
 * whatever the container held with the new banner, starts its load, and then hands the banner to
 * the activity field that kind selects.
 */
package banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.activity.ListWallpActivity;
import com.renvato.wallpaper.soccer.activity.MainActivity;
import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;

import adrequest.AdRequestBuilder;

import ads.AdBanner;
import ads.AdLoadRequest;

import data.Repository;

/**
 * Attaches a banner for the stored config's banner id to the activity's banner container. Kind 1
 * stores it in MainActivity, 6 in ListWallpActivity and any other value in SetWallpaperActivity,
 * whose pause, resume and destroy then reach it.
 */
public final class BannerAttachRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final FrameLayout container;

    public BannerAttachRunnable(Activity activity, int kind, FrameLayout container) {
        this.kind = kind;
        this.activity = activity;
        this.container = container;
    }

    public BannerAttachRunnable(Activity activity, int kind) {
        // Finds R.id.banner_container in the activity, so the activity's layout must be set before
        // this constructor runs.
        this(activity, kind, activity.findViewById(R.id.banner_container));
    }

    @Override
    public void run() {
        AdBanner banner = new AdBanner(activity);
        // getAppConfig is null until the config has been stored, and this line then throws, so run
        // needs a stored config.
        banner.setAdUnitId(Repository.getInstance(activity).getAppConfig().getBannerId());
        // Clearing first keeps a repeated run from stacking two banners in one container.
        container.removeAllViews();
        container.addView(banner);
        banner.load(new AdLoadRequest(new AdRequestBuilder(2)));
        switch (kind) {
            case 1:
                ((MainActivity) activity).subscription = banner;
                break;
            case 6:
                ((ListWallpActivity) activity).subscription = banner;
                break;
            default:
                ((SetWallpaperActivity) activity).adView = banner;
                break;
        }
    }
}
