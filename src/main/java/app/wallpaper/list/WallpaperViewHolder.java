/*
 * Holds the card, image, progress bar and video badge of one wallpaper row, plus the Wallp bound
 * to it. A click starts SetWallpaperActivity with the bound wallpaper's id, image and thumb and
 * the adapter's category title.
 */
package app.wallpaper.list;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;
import com.renvato.wallpaper.soccer.model.Wallp;

import androidx.recyclerview.widget.RecyclerView;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final CardView card;
    public final ImageView image;
    public final ProgressBar progress;
    public final ImageView videoBadge;
    public final WallpaperAdapter adapter;
    /**
     * This is reassigned on every bind, and onClick reads it. A click before any bind would throw
     * NullPointerException.
     */
    public Wallp wallpaper;

    public WallpaperViewHolder(WallpaperAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.card = itemView.findViewById(R.id.vItem);
        this.image = itemView.findViewById(R.id.wallpImage);
        this.progress = itemView.findViewById(R.id.progress);
        this.videoBadge = itemView.findViewById(R.id.videoBadge);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The extras keys "id", "image", "thumb" and "titleCategory" are what SetWallpaperActivity
        // receives.
        this.adapter.context.startActivity(new Intent(this.adapter.context, SetWallpaperActivity.class)
                .putExtra("id", this.wallpaper.getId())
                .putExtra("image", this.wallpaper.getImage())
                .putExtra("thumb", this.wallpaper.getThumb())
                .putExtra("titleCategory", this.adapter.categoryTitle));
    }
}
