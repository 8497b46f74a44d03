package app.wallpaper.ui;

import android.view.View;

import com.renvato.wallpaper.soccer.activity.MainActivity;

import app.wallpaper.util.RateHelper;

/**
 * Kind 0 only dismisses the rating dialog. Any other value submits the rating.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private void firstOnClick(View v) {
        activity.ratingDialog.dismiss();
    }

    private void secondOnClick(View v) {
        // userRating holds the last rating from MainRatingListener. Only 4 or more opens the rating
        // flow, but any submission stops the dialog from being shown again.
        if (activity.userRating >= 4) {
            RateHelper.rateApp(activity);
        }
        activity.prefsEditor.putBoolean("dontshowagain", true);
        activity.prefsEditor.apply();
        activity.ratingDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                firstOnClick(v);
                break;
            default:
                secondOnClick(v);
                break;
        }
    }
}
