/*
 * Copies a picture from a URL into the public pictures folder on a plain background thread. It
 * then posts a success or failure toast back to the main looper.
 */
package download;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.renvato.wallpaper.soccer.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Saves a picture in the pictures folder off the main thread, then tells the user.
 */
public final class WallpaperSaver {
    public final Activity activity;

    public WallpaperSaver(Activity activity) {
        this.activity = activity;
    }

    // The file is named name plus the picture's extension, e.g. "1734000000000.png".
    public void saveImage(Context context, String url, String name) {
        // The Handler is bound to the main looper explicitly, so the toast runs on the UI thread
        // whichever thread called saveImage.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File file = new File(dir, name + url.substring(url.lastIndexOf('.')));
            boolean saved;
            try (InputStream in = new URL(url).openStream()) {
                dir.mkdirs();
                // REPLACE_EXISTING makes a repeat save under the same name overwrite the older
                // file instead of failing.
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                saved = true;
            } catch (IOException e) {
                saved = false;
            }
            int message = saved ? R.string.wallpaper_saved : R.string.download_failed;
            mainHandler.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
