/*
 * Span lookup that uses only l, which requires ListWallpActivity's adapter to exist.
 */
package app.wallpaper.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renvato.wallpaper.soccer.activity.ListWallpActivity;

import java.util.Objects;

public final class ListWallpAdapterNullCheck extends GridLayoutManager.SpanSizeLookup {
    public final ListWallpActivity activity;

    public ListWallpAdapterNullCheck(ListWallpActivity activity) {
        super(7);
        this.activity = activity;
    }

    @Override
    public final void l() {
        // Throws NullPointerException if the first page has not yet created the adapter.
        Objects.requireNonNull(activity.adapter);
    }
}
