/*
 * Returns Picasso.with(context), Picasso's process-wide instance, to every caller that loads
 * images.
 */
package imageloader;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * The app's image loader: Picasso.
 */
public final class ImageLoader {

    public static Picasso get(Context context) {
        return Picasso.with(context);
    }
}
