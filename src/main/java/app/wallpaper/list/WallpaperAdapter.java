/*
 * Shows Wallp items in item_wallpaper views. Each bind resets the holder, starts a thumbnail load
 * and sets a video badge from the image path. categoryTitle is stored so holders can pass it on
 * when a row is opened.
 */
package app.wallpaper.list;

import com.squareup.picasso.RequestCreator;

import imageloader.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.model.Wallp;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public final String categoryTitle;
    public List items;
    public final Context context;

    public WallpaperAdapter(String categoryTitle, List items, Context context) {
        this.categoryTitle = categoryTitle;
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WallpaperViewHolder vh = (WallpaperViewHolder) viewHolder;
        Wallp wallp = (Wallp) items.get(i);
        vh.wallpaper = wallp;
        // Holders are recycled, so every bind disables the card and shows progress before the
        // thumbnail request starts.
        vh.card.setEnabled(false);
        vh.progress.setVisibility(View.VISIBLE);
        RequestCreator request = ImageLoader.get(vh.adapter.context).load(vh.wallpaper.getThumb());
        ThumbnailCallback callback = new ThumbnailCallback(vh, 25);
        request.into(vh.image, callback);
        // The values 0 and 8 are View.VISIBLE and View.GONE. "clip.mp4" shows the badge and
        // "pic.jpg" hides it; the match is case-sensitive, so ".MP4" also hides it.
        int visibility = vh.wallpaper.getImage().endsWith(".mp4") ? 0 :  8;
        vh.videoBadge.setVisibility(visibility);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Unlike CategoryAdapter, the inflated root is passed as a plain View, so the layout root
        // can be any type.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallpaper, viewGroup, false);
        return new WallpaperViewHolder(this, inflate);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
