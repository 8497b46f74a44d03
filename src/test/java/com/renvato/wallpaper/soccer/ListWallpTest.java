/*
 * Drives ListWallpActivity under Robolectric through its load paths: the first page, paging by
 * scroll, retries after a failure, a one-page category, and the end of paging. Each test builds
 * the activity from title and url extras with open, then uses Backend.waitFor to wait for the
 * asynchronous load to show up in fields such as adapter, loading, currentPage and lastPage. It
 * then checks the flipper child and the item counts. Backend is started per test and stopped in
 * tearDown, so a test that stops it partway sees failing requests until it starts it again.
 */
package com.renvato.wallpaper.soccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renvato.wallpaper.soccer.activity.ListWallpActivity;
import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;
import com.renvato.wallpaper.soccer.model.AppConfig;
import com.renvato.wallpaper.soccer.model.Wallp;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.AdBanner;
import app.wallpaper.api.ApiClient;
import app.wallpaper.ui.ListWallpLoadCallback;
import data.Repository;

@RunWith(RobolectricTestRunner.class)
public class ListWallpTest {

    @After
    public void tearDown() {
        // Runs even when an assertion fails, so the next test begins with Backend down unless it
        // starts it itself.
        Backend.stop();
    }

    /** The list screen, created from the extras CategoryViewHolder sends; not yet laid out. */
    private static ActivityController<ListWallpActivity> open(String title, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListWallpActivity.class)
                .putExtra("title", title).putExtra("url", url);
        return Robolectric.buildActivity(ListWallpActivity.class, intent).create();
    }

    /**
     * Shared by the direct load and the retry test, so both paths must end on flipper child 1 with
     * six items, the first having id 1.
     */
    private static void assertFirstPage(ListWallpActivity a) {
        assertEquals(1, a.viewFlipper.getDisplayedChild());
        assertEquals(6, a.adapter.getItemCount());
        assertEquals(1L, (long) ((Wallp) a.items.get(0)).getId());
    }

    @Test
    public void firstPageShowsTheGridAndOpensAWallpaper() {
        // The config row must exist before the activity is created, because the resumed screen is
        // expected to put an AdBanner into bannerContainer.
        Repository.getInstance(RuntimeEnvironment.getApplication()).daoSession.getAppConfigDao()
                .insert(new Gson().fromJson("{\"bannerId\":\"b1\"}", AppConfig.class));
        Backend.start();
        ActivityController<ListWallpActivity> c = open("Stadiums", "stadiums");
        ListWallpActivity a = c.get();
        assertEquals("Stadiums", ((TextView) a.findViewById(R.id.text_view)).getText().toString());
        // Right after create the load has not answered yet, so the flipper still shows child 0.
        assertEquals(0, a.viewFlipper.getDisplayedChild());
        Backend.waitFor(() -> a.adapter != null);
        assertFirstPage(a);

        // Layout only runs once the activity is started, resumed and visible; before that the grid
        // has no children to check or click.
        c.start().resume().visible();
        assertEquals(3, a.recyclerView.getNumColumns());
        assertTrue(a.bannerContainer.getChildAt(0) instanceof AdBanner);
        assertEquals(a.bannerContainer.getChildAt(0), a.subscription);
        a.recyclerView.getChildAt(0).performClick();
        Intent set = shadowOf(a).getNextStartedActivity();
        assertEquals(SetWallpaperActivity.class.getName(), set.getComponent().getClassName());
        assertEquals("Stadiums", set.getStringExtra("titleCategory"));
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    @Test
    public void pagingRetriesAFailedPageAndStopsAfterTheLast() {
        Backend.start();
        ActivityController<ListWallpActivity> c = open("Stadiums", "stadiums");
        ListWallpActivity a = c.get();
        Backend.waitFor(() -> a.adapter != null);
        // A one-element array so the anonymous listener can write to it; the OR-assign keeps it
        // true once any scroll has seen a page request with the progress bar up.
        boolean[] asked = {false}; // a scroll asked for a page, with the progress bar showing
        a.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                asked[0] |= a.loading && a.progressBar.getVisibility() == View.VISIBLE;
            }
        });
        // Stopped before the first layout, so the page request that scrolling triggers fails; the
        // test then expects currentPage rolled back to 0 and the progress bar gone.
        Backend.stop();
        c.start().resume().visible();
        Backend.waitFor(() -> asked[0] && !a.loading);
        assertEquals(0, a.currentPage);
        assertEquals(View.GONE, a.progressBar.getVisibility());

        Backend.start();
        asked[0] = false;
        // With Backend back, a new layout makes the listener ask again; 7 items means the 6 of the
        // first page plus 1 from the second, which is also the last.
        a.recyclerView.requestLayout();
        Backend.waitFor(() -> a.lastPage);
        assertTrue(asked[0]);
        assertEquals(7, a.adapter.getItemCount());
        // Another layout and a second of idle time must not request again after lastPage, so
        // currentPage stays at 1.
        a.recyclerView.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, a.currentPage);
    }

    @Test
    public void onePageCategoryAsksForNoSecondPage() {
        Backend.start();
        // This category answers with 2 items and sets lastPage at once, so showing and idling the
        // grid leaves currentPage at 0.
        ActivityController<ListWallpActivity> c = open("Trophies", "trophies");
        ListWallpActivity a = c.get();
        Backend.waitFor(() -> a.adapter != null);
        assertEquals(2, a.adapter.getItemCount());
        assertTrue(a.lastPage);
        c.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, a.currentPage);
        assertEquals(2, a.adapter.getItemCount());
    }

    @Test
    public void aFirstLoadAgainKeepsTheListAndAnEmptyNextPageEndsPaging() {
        Backend.start();
        ListWallpActivity a = open("Stadiums", "stadiums").get();
        Backend.waitFor(() -> a.adapter != null);
        // button_more reruns the first load while the list is showing; the 12 items are the first
        // 6 plus another 6 appended, not a replacement.
        a.findViewById(R.id.button_more).performClick();
        Backend.waitFor(() -> a.viewFlipper.getDisplayedChild() == 1);
        assertEquals(12, a.adapter.getItemCount());
        // Sets loading by hand, as the paging path would, before enqueueing page 5 with a callback
        // for page index 1. The answer must set lastPage and leave the count at 12.
        a.loading = true;
        ApiClient.getService().getListWallps(a.url, 5).enqueue(new ListWallpLoadCallback(a, 1));
        Backend.waitFor(() -> !a.loading);
        assertTrue(a.lastPage);
        assertEquals(12, a.adapter.getItemCount());
    }

    @Test
    public void failedFirstPageRetries() {
        // No Backend is running, so the first load fails and the flipper reaches child 2;
        // button_more then switches back to child 0 at once and loads again.
        ListWallpActivity a = open("Stadiums", "stadiums").get();
        Backend.waitFor(() -> a.viewFlipper.getDisplayedChild() == 2);
        Backend.start();
        a.findViewById(R.id.button_more).performClick();
        assertEquals(0, a.viewFlipper.getDisplayedChild());
        Backend.waitFor(() -> a.adapter != null);
        assertFirstPage(a);
    }
}
