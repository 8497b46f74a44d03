package app.wallpaper.ui;

import android.util.Log;

import com.renvato.wallpaper.soccer.activity.MainActivity;
import com.google.android.ump.FormError;

/**
 * Kind 0 only touches MainActivity. Any other value also logs the error's code and message as a
 * warning.
 */
public final class ActivityLogger implements consent.ErrorListener {
    public final int kind;

    public ActivityLogger(int kind) {
        this.kind = kind;
    }

    // The static read only makes sure the activity class is initialized.
    public void firstLogError(FormError error) {
        int marker = MainActivity.initMarker;
    }

    public void secondLogError(FormError error) {
        int marker = MainActivity.initMarker;
        // A null error logs nothing, so only the class initialization happens.
        if (error != null) {
            Log.w("ContentValues", error.getErrorCode() + ": " + error.getMessage());
        }
    }

    public void logError(FormError error) {
        switch (kind) {
            case 0:
                firstLogError(error);
                break;
            default:
                secondLogError(error);
                break;
        }
    }
}
