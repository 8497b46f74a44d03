/*
 * Sends the user to this app's store listing, with the listing chosen by the running package name.
 */
package app.wallpaper.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.renvato.wallpaper.soccer.R;

public final class RateHelper {

    /**
     * Opens this app's page in the store app, or its web page when no store app handles it.
     */
    public static void rateApp(Activity activity) {
        try {
            // setPackage limits the intent to the store app; when that app is absent,
            // startActivity throws ActivityNotFoundException and the catch opens the web URL
            // instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())).setPackage("com.android.vending"));
        } catch (ActivityNotFoundException ex) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.google_play_url) + activity.getPackageName())));
        }
    }
}
