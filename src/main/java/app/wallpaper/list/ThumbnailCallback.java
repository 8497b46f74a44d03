/*
 * Picasso callback for one list row. holder is cast according to kind, so the kind passed in must
 * match the holder's class, or onSuccess throws ClassCastException. Kind 24 expects a
 * CategoryViewHolder and every other kind a WallpaperViewHolder.
 */
package app.wallpaper.list;

import android.view.View;

import com.squareup.picasso.Callback;

/**
 * The thumbnail callback. Once the thumbnail is in, kind 24 enables the category card; any other
 * value enables the wallpaper card and hides its progress bar. A failed load changes nothing.
 */
public final class ThumbnailCallback implements Callback {
    public final int kind;
    public final Object holder;

    public ThumbnailCallback(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        switch (kind) {
            case 24:
                ((CategoryViewHolder) holder).vCategory.setEnabled(true);
                break;
            default:
                WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
                viewHolder.card.setEnabled(true);
                viewHolder.progress.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onError() {
    }
}
