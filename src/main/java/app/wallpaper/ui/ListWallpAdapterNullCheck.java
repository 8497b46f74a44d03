package app.wallpaper.ui;

import com.renvato.wallpaper.soccer.activity.ListWallpActivity;

public final class ListWallpAdapterNullCheck extends Z1.d_2 {
    public final ListWallpActivity activity;

    public ListWallpAdapterNullCheck(ListWallpActivity activity) {
        super(7);
        this.activity = activity;
    }

    @Override
    public final void l() {
        // This throws NullPointerException when the activity has no adapter yet.
        activity.adapter.getClass();
    }
}
