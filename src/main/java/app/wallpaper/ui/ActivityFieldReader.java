/*
 * Holds a kind that picks which activity class readStaticField touches: 0 reads ListWallpActivity,
 * 1 reads MainActivity, and any other value reads SetWallpaperActivity.
 */
package app.wallpaper.ui;

import com.renvato.wallpaper.soccer.activity.ListWallpActivity;
import com.renvato.wallpaper.soccer.activity.MainActivity;
import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;

public final class ActivityFieldReader implements ads.InitListener {
    public final int kind;

    public ActivityFieldReader(int kind) {
        this.kind = kind;
    }

    // Each read only makes sure the activity class is initialized.
    public void readStaticField() {
        switch (kind) {
            case 0: {
                int marker = ListWallpActivity.initMarker;
                break;
            }
            case 1: {
                int marker = MainActivity.initMarker;
                break;
            }
            // Every kind other than 0 or 1, negative values included, lands here.
            default: {
                int marker = SetWallpaperActivity.initMarker;
                break;
            }
        }
    }
}
