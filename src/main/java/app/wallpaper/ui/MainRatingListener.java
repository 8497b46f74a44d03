/*
 * Reacts to the rating bar in MainActivity's rating dialog. Each change is stored in
 * activity.userRating, which the submit button's listener later reads, and the submit button is
 * enabled.
 */
package app.wallpaper.ui;

import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;

import com.renvato.wallpaper.soccer.activity.MainActivity;

import app.wallpaper.util.RateHelper;

public final class MainRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;
    public final AppCompatButton ratingButton;

    public MainRatingListener(MainActivity activity, AppCompatButton ratingButton) {
        this.activity = activity;
        this.ratingButton = ratingButton;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.userRating = rating;
        // A rating of exactly 5 acts without the submit button: it calls RateHelper.rateApp,
        // stores dontshowagain and dismisses the dialog.
        if (rating == 5) {
            RateHelper.rateApp(activity);
            activity.prefsEditor.putBoolean("dontshowagain", true);
            activity.prefsEditor.apply();
            activity.ratingDialog.dismiss();
        }
        // Full alpha plus enabled makes the button usable after the first change.
        ratingButton.setAlpha(1);
        ratingButton.setEnabled(true);
    }
}
