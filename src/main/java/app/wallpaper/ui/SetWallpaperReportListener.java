package app.wallpaper.ui;

import android.widget.Button;
import android.widget.RadioGroup;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;
import com.google.android.gms.internal.ads.y7;

public final class SetWallpaperReportListener implements RadioGroup.OnCheckedChangeListener {
    public final SetWallpaperActivity activity;
    public final Button submitButton;

    public SetWallpaperReportListener(SetWallpaperActivity activity, Button submitButton) {
        this.activity = activity;
        this.submitButton = submitButton;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int id) {
        // The static read makes sure the activity class is initialized.
        int marker = SetWallpaperActivity.initMarker;
        SetWallpaperActivity act = this.activity;
        act.getClass();
        // Any selection enables submit. SetWallpaperClickListener kind 1 later mails pendingText
        // as the report body.
        submitButton.setEnabled(true);
        StringBuilder pendingText;

        // Each case builds pendingText from reportText and the quoted reason. An id outside the
        // four radios leaves pendingText unchanged.
        switch (id) {
            case R.id.radio1:
                pendingText = new StringBuilder();
                act.pendingText = y7.l(pendingText, act.reportText, " 'Bad Quality'");
                break;

            case R.id.radio2:
                pendingText = new StringBuilder();
                act.pendingText = y7.l(pendingText, act.reportText, " 'Offensive'");
                break;

            case R.id.radio3:
                pendingText = new StringBuilder();
                act.pendingText = y7.l(pendingText, act.reportText, " 'Soumis a droits d'auteur (Copyrighted)'");
                break;

            case R.id.radio4:
                pendingText = new StringBuilder();
                act.pendingText = y7.l(pendingText, act.reportText, " 'Not of Public Interest'");
                break;
        }
    }
}
