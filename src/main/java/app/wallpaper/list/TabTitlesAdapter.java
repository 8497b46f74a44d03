/*
 * Supplies ViewPager2 pages for an activity. It reports one page per entry in titles and creates a
 * new fragment for each position when asked.
 */
package app.wallpaper.list;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.wallpaper.fragment.CategoryFragment;
import app.wallpaper.fragment.WallpFeedFragment;
import app.wallpaper.fragment.WallpPageFragment;

public final class TabTitlesAdapter extends FragmentStateAdapter {
    public final String[] titles;

    public TabTitlesAdapter(AppCompatActivity context, String[] titles) {
        super(context);
        this.titles = titles;
    }

    @Override
    public int getItemCount() {
        return this.titles.length;
    }

    /**
     * Pages in the order of the titles: categories, all wallpapers, newest wallpapers.
     */
    @Override
    public Fragment createFragment(int position) {
        // Every position from 2 up gets a WallpFeedFragment. A titles array of five would show
        // that page three times rather than fail.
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
