/*
 * Checks MainActivity's pager tabs: the categories grid and its taps, the wallpaper grids with
 * their paging and order, the video badges, taps on a wallpaper, and the rollback of a failed
 * page. setUp starts Backend and builds a set-up MainActivity. grid finds the list in the visible
 * pager child, and at maps an adapter position to the WallpaperViewHolder stored as a tag on its
 * on-screen child. Tests call both only after Backend.waitFor shows the load has arrived.
 */
package com.renvato.wallpaper.soccer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.renvato.wallpaper.soccer.activity.MainActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowResolveInfo;
import app.wallpaper.fragment.WallpPageFragment;
import app.wallpaper.list.*;
import app.wallpaper.ui.PagingScrollListener;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private MainActivity main;

    @Before
    public void setUp() {
        Backend.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    // the grid of the page the pager shows
    private RecyclerView grid() {
        // Has no upper bound: if no child is visible, getChildAt returns null and the call throws
        // a NullPointerException.
        for (int i = 0; ; i++) {
            if (main.viewPager.getChildAt(i).getVisibility() == View.VISIBLE) {
                return main.viewPager.getChildAt(i).findViewById(R.id.list_view);
            }
        }
    }

    private static WallpaperViewHolder at(RecyclerView grid, int position) {
        // Only on-screen rows are children, so the position is shifted by the first visible one;
        // with 6 first visible, position 8 is child 2.
        return (WallpaperViewHolder) grid.getChildAt(position - grid.getFirstVisiblePosition()).getTag();
    }

    @Test
    public void categoriesShowAndOpen() {
        RecyclerView grid = grid();
        // Waits for all six categories and for the first cell to become enabled before clicking
        // it.
        Backend.waitFor(() -> grid.getCount() == 6 && grid.getChildAt(0).findViewById(R.id.vCategory).isEnabled());
        assertEquals(2, grid.getNumColumns());
        assertEquals("Stadiums", ((TextView) grid.getChildAt(0).findViewById(R.id.title)).getText());
        grid.getChildAt(0).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertTrue(list.getComponent().getClassName().endsWith(".ListWallpActivity"));
        assertEquals("Stadiums", list.getStringExtra("title"));
        assertEquals("stadiums", list.getStringExtra("url"));

        View app = grid.getChildAt(4); // status "app"
        app.performClick();
        // The first tap goes to the market link. After a browser is registered for the web link
        // and unresolvable intents start to fail, the same tap falls back to the web URL.
        assertEquals("market://details?id=com.example.soccerquiz", shadowOf(main).getNextStartedActivity().getDataString());
        String web = main.getString(R.string.google_play_url) + "com.example.soccerquiz";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)),
                ShadowResolveInfo.newResolveInfo("browser", "browser", "browser.Main"));
        shadowOf(main.getApplication()).checkActivities(true); // no store app now
        app.performClick();
        assertEquals(web, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void tabsPagesToTheLastAndAWallpaperTap() {
        for (int i = 0; i < 3; i++) {
            assertEquals(main.tabTitles[i], ((TextView) main.tabLayout.getChildAt(i)).getText());
        }
        main.tabLayout.getChildAt(2).performClick();
        assertEquals(2, main.viewPager.getCurrentItem());
        Backend.waitFor(() -> grid().getChildCount() > 0);
        // The last tab lists newest first, so its first item has id 30, while tab 1 starts at id
        // 1.
        assertEquals(30L, (long) at(grid(), 0).wallpaper.getId()); // feed: newest first
        main.viewPager.setCurrentItem(1);
        assertEquals(1, main.tabLayout.getSelectedTabPosition());
        RecyclerView grid = grid();
        Backend.waitFor(() -> grid.getChildCount() > 0);
        assertEquals(1L, (long) at(grid, 0).wallpaper.getId());
        assertEquals(3, grid.getNumColumns());
        // Selecting the last loaded row asks for the next page. Each round waits for the count to
        // grow, until all 30 items are in.
        while (grid.getCount() < 30) {
            int count = grid.getCount();
            grid.setSelection(count - 1);
            Backend.waitFor(() -> grid.getCount() > count);
        }
        // Selecting the last row again and idling must add nothing, and the progress bar stays
        // gone because there is no page after the last.
        grid.setSelection(29);
        shadowOf(getMainLooper()).idle();
        assertEquals(30, grid.getCount());
        assertEquals(View.GONE, ((View) grid.getParent()).findViewById(R.id.progressBar).getVisibility()); // no page after the last

        grid.setSelection(8);
        shadowOf(getMainLooper()).idle();
        // Item 8 is id 9: once its card is enabled, its progress is hidden and the video badge
        // shows, while item 9 has no badge.
        WallpaperViewHolder video = at(grid, 8);
        Backend.waitFor(() -> video.card.isEnabled());
        assertEquals(View.GONE, video.progress.getVisibility());
        assertEquals(View.VISIBLE, video.videoBadge.getVisibility());
        assertEquals(View.GONE, at(grid, 9).videoBadge.getVisibility());
        video.itemView.performClick();
        Intent set = shadowOf(main).getNextStartedActivity();
        assertTrue(set.getComponent().getClassName().endsWith(".SetWallpaperActivity"));
        assertEquals(9L, set.getLongExtra("id", 0));
        assertTrue(set.getStringExtra("image").endsWith("/kickoff.mp4") && set.getStringExtra("thumb").endsWith("/w9.png"));
        assertEquals(main.tabTitles[1], set.getStringExtra("titleCategory"));
    }

    @Test
    public void failedLoadsShowTheMessageOrRollThePageBack() {
        Backend.stop();
        // With Backend down, tabs 1 and 2 each get a fragment built and attached by hand.
        // loadNextPage raises currentPage to 1 at once, and the failed request must roll it back
        // to 0 after the flipper has shown child 2.
        TabTitlesAdapter tabs = (TabTitlesAdapter) main.viewPager.getAdapter();
        for (int kind = 1; kind <= 2; kind++) {
            WallpPageFragment page = (WallpPageFragment) tabs.createFragment(kind);
            main.mFragments.mHost.mFragmentManager.attach(page, null);
            Backend.waitFor(() -> page.viewFlipper.getDisplayedChild() == 2);
            new PagingScrollListener(page, null, kind).loadNextPage();
            assertEquals(1, page.currentPage);
            Backend.waitFor(() -> !page.loading);
            assertEquals(0, page.currentPage);
        }
    }
}
