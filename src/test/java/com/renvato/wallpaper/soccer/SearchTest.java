/*
 * Covers SearchActivity: categories are fetched again when the stored AppConfig version differs
 * from the saved "nature_version", typing filters them, and the recent-suggestion provider returns
 * saved queries. setUp clears SearchStore.instance so each test builds a fresh store. It also
 * takes the DaoSession from Repository so tests can seed AppConfig and Category rows before open
 * creates the activity.
 */
package com.renvato.wallpaper.soccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.content.SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;

import com.google.gson.Gson;
import com.renvato.wallpaper.soccer.activity.ListWallpActivity;
import com.renvato.wallpaper.soccer.activity.SearchActivity;
import com.renvato.wallpaper.soccer.model.AppConfig;
import com.renvato.wallpaper.soccer.model.Category;
import com.renvato.wallpaper.soccer.model.DaoSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import data.Repository;
import search.SearchStore;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private Application app;
    private DaoSession session;

    @Before
    public void setUp() {
        // Without this, a store built by an earlier test could carry its categories over.
        SearchStore.instance = null;
        app = RuntimeEnvironment.getApplication();
        session = Repository.getInstance(app).daoSession;
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private static <T> T json(String text, Class<T> type) {
        // Gson's fromJson is lenient, which is why the test JSON can use unquoted names and single
        // quotes.
        return new Gson().fromJson(text, type);
    }

    private SearchActivity open() {
        return Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().get();
    }

    @Test
    public void newVersionRefetchesAndSameVersionSkips() {
        // Version 2 with one stale category: after the fetch, the table holds the 6 fetched
        // categories instead and version 2 is saved.
        session.getAppConfigDao().insert(json("{id:1,version:2}", AppConfig.class));
        session.getCategoryDao().insert(json("{id:9,title:'Old'}", Category.class));
        Backend.start();
        SearchActivity a = open();
        Backend.waitFor(() -> a.viewFlipper.getDisplayedChild() == 1);
        assertEquals(6, session.getCategoryDao().count());
        assertEquals(2, a.versionPrefs.getInt("nature_version", 0));

        Backend.stop();
        // Same version with Backend down still shows results, so no fetch was needed. Version 3
        // then forces one, which fails until Backend is up and searchButton retries and saves 3.
        assertEquals(1, open().viewFlipper.getDisplayedChild());
        session.getAppConfigDao().update(json("{id:1,version:3}", AppConfig.class));
        SearchActivity down = open();
        Backend.waitFor(() -> down.viewFlipper.getDisplayedChild() == 2);
        Backend.start();
        down.searchButton.performClick();
        Backend.waitFor(() -> down.viewFlipper.getDisplayedChild() == 1);
        assertEquals(3, a.versionPrefs.getInt("nature_version", 0));
    }

    @Test
    public void typingShowsMatchingCategoriesOrNoResult() {
        session.getCategoryDao().insert(json("{id:1,title:'Players',status:'active',url:'players'}", Category.class));
        session.getCategoryDao().insert(json("{id:2,title:'Balls'}", Category.class));
        SearchActivity a = open();

        // "pL" matches "Players" regardless of case but not "Balls", so one result remains;
        // tapping it opens the list with that category's title and url.
        a.searchInput.setText("pL");
        assertEquals(1, a.viewFlipper.getDisplayedChild());
        assertEquals(2, a.recyclerView.getNumColumns());
        assertEquals(1, a.recyclerView.getAdapter().getCount());
        a.recyclerView.getAdapter().getView(0, null, a.recyclerView).performClick();
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(ListWallpActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Players", list.getStringExtra("title"));
        assertEquals("players", list.getStringExtra("url"));

        // No match shows flipper child 2 with the no_result text.
        a.searchInput.setText("zzz");
        assertEquals(2, a.viewFlipper.getDisplayedChild());
        assertEquals(a.getString(R.string.no_result), a.titleText.getText().toString());

        a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(a.isFinishing());
    }

    @Test
    public void savedQueryComesBackFromTheProvider() {
        String authority = "com.renvato.wallpaper.soccer.helper.SearchSuggestionProvider";
        // saveRecentQuery writes on a background thread, so the provider is polled until the row
        // appears; try-with-resources closes each cursor.
        new SearchRecentSuggestions(app, authority, DATABASE_MODE_QUERIES).saveRecentQuery("Balls", null);
        Uri uri = Uri.parse("content://" + authority + "/suggestions");
        Backend.waitFor(() -> {
            try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
                return c.moveToFirst() && "Balls".equals(c.getString(c.getColumnIndexOrThrow("query")));
            }
        });
    }
}
