/*
 * Adds no behaviour; it only narrows the constructor to a WallpFeedFragment.
 */
package app.wallpaper.fragment;

/**
 * WallpPageLoadCallback for the newest-first page.
 */
public class WallpFeedLoadCallback extends WallpPageLoadCallback {

    public WallpFeedLoadCallback(WallpFeedFragment fragment, int kind) {
        super(fragment, kind);
    }
}
