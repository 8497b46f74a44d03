package app.wallpaper.list;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.activity.ListWallpActivity;
import com.renvato.wallpaper.soccer.model.Category;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * This is assigned in CategoryAdapter.onBindViewHolder, and onClick reads it. A click before
     * the first bind would throw NullPointerException.
     */
    public Category category;
    public final CategoryAdapter adapter;
    public final TextView status;
    public final TextView title;
    public final ImageView thumb;
    public final CardView vCategory;

    public CategoryViewHolder(CategoryAdapter adapter, FrameLayout itemView) {
        super(itemView);
        this.adapter = adapter;
        this.thumb = itemView.findViewById(R.id.image);
        this.title = itemView.findViewById(R.id.title);
        this.vCategory = itemView.findViewById(R.id.vCategory);
        this.status = itemView.findViewById(R.id.status);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The comparison is exact and case-sensitive, and a null status throws
        // NullPointerException.
        if (this.category.getStatus().equals("app")) {
            try {
                // getUrl() serves as the package id here. If no app handles the intent,
                // startActivity throws ActivityNotFoundException.
                this.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.category.getUrl())).setPackage("com.android.vending"));
            } catch (ActivityNotFoundException unused) {
                // The fallback appends the same value to the google_play_url string with no
                // package set. An ActivityNotFoundException here is not caught.
                this.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.adapter.context.getString(R.string.google_play_url) + this.category.getUrl())));
            }
        } else {
            Intent intent;
            intent = new Intent(this.adapter.context, ListWallpActivity.class);
            // ListWallpActivity receives the category title and url under the keys "title" and
            // "url".
            intent.putExtra("title", this.category.getTitle());
            intent.putExtra("url", this.category.getUrl());
            this.adapter.context.startActivity(intent);
        }
    }
}
