/*
 * Kind 2 routes loads to getFeedWallps and picks tab title index 2.
 */
package app.wallpaper.fragment;

/**
 * The main screen's newest-first page: WallpPageFragment on getFeedWallps.
 */
public class WallpFeedFragment extends WallpPageFragment {

    public WallpFeedFragment() {
        super(2);
    }
}
