/*
 * Handles buttons in SetWallpaperActivity's report and exit dialogs by kind: 0 cancels the report
 * dialog, 1 sends the report by email, 2 closes the exit dialog, and any other kind closes it and
 * then shows the rewarded video when one is ready.
 */
package app.wallpaper.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;

public final class SetWallpaperClickListener implements View.OnClickListener {
    public final int kind;
    public final SetWallpaperActivity activity;

    public SetWallpaperClickListener(SetWallpaperActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private void firstOnClick(View v) {
        activity.reportDialog.dismiss();
    }

    private void secondOnClick(View v) {
        activity.reportDialog.dismiss();
        try {
            // pendingText is filled by SetWallpaperReportListener when a reason is picked.
            // Uri.encode escapes spaces and quotes so the subject and body stay intact inside the
            // mailto query.
            String uriText = "mailto:" + activity.getString(R.string.email) +
                    "?&subject=" + Uri.encode("Report content") +
                    "&body=" + Uri.encode(activity.pendingText);

            Intent emailIntent = new Intent(Intent.ACTION_VIEW);
            emailIntent.setData(Uri.parse(uriText));
            // Without an app that handles mailto this throws ActivityNotFoundException, which is
            // swallowed, so the click only closes the dialog.
            activity.startActivity(emailIntent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private void thirdOnClick(View v) {
        activity.exitDialog.dismiss();
    }

    private void fourthOnClick(View v) {
        activity.exitDialog.dismiss();
        // The checks run in order, so getVideoId is never called on a null appConfig. An empty id
        // or an ad that is still loading means nothing is shown.
        if (activity.appConfig == null || activity.appConfig.getVideoId().isEmpty() ||
                activity.videoAd == null) {
            return;
        }
        // The kind-1 close callback sets adLoaded on reward, and the kind-0 event listener reads
        // it on dismissal to save the image.
        activity.videoAd.show(activity, new SetWallpaperAdCloseCallback(activity, 1));
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                firstOnClick(v);
                break;
            case 1:
                secondOnClick(v);
                break;
            case 2:
                thirdOnClick(v);
                break;
            default:
                fourthOnClick(v);
                break;
        }
    }
}
