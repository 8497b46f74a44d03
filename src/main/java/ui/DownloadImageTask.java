/*
 * doInBackground only fetches and decodes the bitmap, and the wallpaper is set in onPostExecute on
 * the main thread. The progress dialog is closed and one toast is shown whether or not the set
 * succeeded.
 */
package ui;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.Toast;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the picture off the main thread and sets it as wallpaper on the screens that mode
 * names (a WallpaperManager flag), then closes the progress dialog and tells the user.
 */
public final class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
    public final SetWallpaperActivity activity;
    public final int mode;

    public DownloadImageTask(SetWallpaperActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        try (InputStream in = new URL(urls[0]).openStream()) {
            // decodeStream returns null for data it cannot decode, and onPostExecute treats that
            // the same as a network failure.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        boolean set = false;
        try {
            if (bitmap != null) {
                // The null crop rectangle means the whole bitmap, true allows the system to back
                // it up, and mode limits which screens change.
                WallpaperManager.getInstance(activity).setBitmap(bitmap, null, true, mode);
                set = true;
            }
        } catch (IOException ignored) {
        }
        // The dialog may be null when none was opened, so this check avoids a
        // NullPointerException.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, set ? R.string.wallpaper_set : R.string.download_failed, Toast.LENGTH_SHORT).show();
    }
}
