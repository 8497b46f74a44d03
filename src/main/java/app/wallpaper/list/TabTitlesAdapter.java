package app.wallpaper.list;

import androidx.fragment.app.Fragment;

import app.wallpaper.fragment.CategoryFragment;
import app.wallpaper.fragment.WallpFeedFragment;
import app.wallpaper.fragment.WallpPageFragment;
import e.j_2;

public final class TabTitlesAdapter extends androidx.viewpager2.adapter.b_2 {
    public final String[] titles;

    public TabTitlesAdapter(j_2 context, String[] titles) {
        super(context);
        this.titles = titles;
    }

    /**
     * One page per title, so the page count is the array length.
     */
    @Override
    public int getItemCount() {
        return this.titles.length;
    }

    /**
     * Pages in the order of the titles: categories, all wallpapers, newest wallpapers.
     */
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new CategoryFragment();
            case 1:
                return new WallpPageFragment();
            default:
                return new WallpFeedFragment();
        }
    }

}
