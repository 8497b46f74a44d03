/*
 * On each failure, forwards the consent form error to a new ActivityLogger built with this
 * listener's kind, and does nothing else with it.
 */
package listener;

import app.wallpaper.ui.ActivityLogger;

import com.google.android.ump.FormError;

/**
 * The consent update's failure listener: logs the error as a warning.
 */
public final class ProgressCallback implements consent.ErrorListener {
    public final int kind;

    public ProgressCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void logError(FormError error) {
        new ActivityLogger(kind).logError(error);
    }
}
