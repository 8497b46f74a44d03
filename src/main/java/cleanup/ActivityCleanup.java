/*
 * Closes SetWallpaperActivity's report, exit and progress dialogs in one pass. Null fields and
 * dialogs that are not showing are skipped, so the call may run more than once.
 */
package cleanup;

import android.app.Dialog;

import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;

public final class ActivityCleanup {

    /**
     * Dismisses the wallpaper screen's dialogs that are still showing, so none outlives it.
     */
    public static void release(SetWallpaperActivity activity) {
        for (Dialog dialog : new Dialog[]{activity.reportDialog, activity.exitDialog, activity.progressDialog}) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
