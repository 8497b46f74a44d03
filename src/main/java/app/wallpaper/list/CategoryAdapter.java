/*
 * Shows a list of Category rows in item_category views. Each bind resets the holder, fills in the
 * title and starts a thumbnail load with ImageLoader. The holder keeps a reference back to this
 * adapter to reach its context. items is read on every count and bind, so a caller that swaps the
 * list must notify the adapter.
 */
package app.wallpaper.list;

import com.squareup.picasso.RequestCreator;

import imageloader.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.model.Category;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public List items;
    public final Context context;

    public CategoryAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder =(CategoryViewHolder) holder;
        Category category = (Category) items.get(position);
        // Holders are recycled, so every bind disables the card and hides status before the new
        // thumbnail request starts.
        viewHolder.vCategory.setEnabled(false);
        viewHolder.category = category;
        viewHolder.title.setText(category.getTitle());
        viewHolder.status.setVisibility(View.GONE);
        RequestCreator request = ImageLoader.get(viewHolder.adapter.context).load(viewHolder.category.getThumb());
        // The callback gets the holder and 24; WallpaperAdapter passes 25 for its holders.
        ThumbnailCallback callback = new ThumbnailCallback(viewHolder, 24);
        request.into(viewHolder.thumb, callback);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to FrameLayout, so item_category must have a FrameLayout root
        // or this throws ClassCastException.
        return new CategoryViewHolder(this, (FrameLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}
