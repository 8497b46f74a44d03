/*
 * Builds the report text when a reason is chosen in SetWallpaperActivity's report dialog. Any
 * selection enables submit, and the four known ids store reportText plus a quoted reason in
 * pendingText, which the email button later sends.
 */
package app.wallpaper.ui;

import android.widget.Button;
import android.widget.RadioGroup;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;

public final class SetWallpaperReportListener implements RadioGroup.OnCheckedChangeListener {
    public final SetWallpaperActivity activity;
    public final Button submitButton;

    public SetWallpaperReportListener(SetWallpaperActivity activity, Button submitButton) {
        this.activity = activity;
        this.submitButton = submitButton;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int id) {
        int marker = SetWallpaperActivity.initMarker;
        // Submit is enabled before the switch, so an id outside the four cases still enables it
        // while pendingText keeps its previous value.
        submitButton.setEnabled(true);

        switch (id) {
            case R.id.radio1:
                // Each case starts again from reportText, so changing the choice replaces the
                // reason instead of adding to it.
                activity.pendingText = activity.reportText + " 'Bad Quality'";
                break;

            case R.id.radio2:
                activity.pendingText = activity.reportText + " 'Offensive'";
                break;

            case R.id.radio3:
                activity.pendingText = activity.reportText + " 'Soumis a droits d'auteur (Copyrighted)'";
                break;

            case R.id.radio4:
                activity.pendingText = activity.reportText + " 'Not of Public Interest'";
                break;
        }
    }
}
