/*
 * Handles positive buttons of SetWallpaperActivity dialogs; kind decides what target must be. With
 * kind 0, target is the activity, and the button opens the system app-details settings screen.
 * With kind 1, target is a kind-0 SetWallpaperAdEventListener, and the button shows the rewarded
 * video again. With any other kind, target is a kind-1 event listener, and the button asks the
 * activity to show the ad or the share sheet again.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;
import com.renvato.wallpaper.soccer.model.AppConfig;

public final class SetWallpaperDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public SetWallpaperDialogListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void positiveActionOnClick(DialogInterface dialog, int which) {
        int marker = SetWallpaperActivity.initMarker;
        Context context = (SetWallpaperActivity) target;
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package scheme with this app's package name tells the settings screen which app to
        // open.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    private void rewardedAdClosedPositiveOnClick(DialogInterface dialog, int which) {
        SetWallpaperAdEventListener eventListener = (SetWallpaperAdEventListener) target;
        // The holder is the activity only for kind-0 event listeners, which is the only kind
        // created with this dialog listener kind.
        SetWallpaperActivity activity = (SetWallpaperActivity) eventListener.holder;

        int marker = SetWallpaperActivity.initMarker;
        AppConfig config = activity.appConfig;
        // Same guard as the exit-dialog button: a missing config, an empty video id or an ad still
        // loading makes the tap do nothing.
        if (config == null || config.getVideoId().isEmpty() ||
                activity.videoAd == null) {
            return;
        }
        activity.videoAd.show(activity, new SetWallpaperAdCloseCallback(activity, 1));
    }

    /**
     * Reaches the activity through the interstitial load callback stored as the kind-1 listener's
     * holder.
     */
    public void interstitialAdClosedPositiveOnClick(DialogInterface dialog, int which) {
        ((SetWallpaperInterstitialLoadCallback) ((SetWallpaperAdEventListener) target).holder).activity.showAdOrBottomSheet();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                positiveActionOnClick(dialog, which);
                break;
            case 1:
                rewardedAdClosedPositiveOnClick(dialog, which);
                break;
            default:
                interstitialAdClosedPositiveOnClick(dialog, which);
                break;
        }
    }
}
