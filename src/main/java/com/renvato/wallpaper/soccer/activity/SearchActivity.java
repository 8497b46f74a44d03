/*
 * Sets up a two-column search screen backed by a shared SearchStore and the repository's app
 * config. onCreate compares the config's version with the one saved in the "nature_version"
 * preferences. When they differ it requests categories from the API with a Repository as callback;
 * otherwise it shows flipper child 1 directly. Typed text goes to a SearchTextWatcher and the
 * button to an ActionClickListener, each handed this activity and so its public fields.
 */
package com.renvato.wallpaper.soccer.activity;

import listener.SearchTextWatcher;

import listener.ActionClickListener;

import app.wallpaper.list.CategoryAdapter;

import search.SearchStore;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.local.App;
import com.renvato.wallpaper.soccer.model.AppConfig;

import compat.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import data.Repository;

import app.wallpaper.api.ApiClient;

public class SearchActivity extends BaseActivity {

    public Toolbar toolbar;
    public EditText searchInput;
    public Button searchButton;
    public TextView titleText;
    public SharedPreferences versionPrefs;
    public SharedPreferences.Editor versionPrefsEditor;

    public Repository repository;

    public RecyclerView recyclerView;
    public CategoryAdapter adapter;

    public ViewFlipper viewFlipper;

    public AppConfig appConfig;

    public int version;
    /**
     * Holds the same static SearchStore instance that every SearchActivity in the process shares.
     */
    public SearchStore store;
    public static final int DEFAULT_INT = 0;

    /**
     * Both lists start empty, so helpers holding this activity never see null before any data
     * arrives.
     */
    public List items = new ArrayList();
    public List suggestions = new ArrayList();
    public String query;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        repository = Repository.getInstance(this);
        // create the shared search store on first use
        if (SearchStore.instance == null) {
            SearchStore created = new SearchStore();
            // The cast requires the application object to be App; any other application class
            // throws ClassCastException here.
            created.daoSession = ((App) getApplication()).daoSession;
            SearchStore.instance = created;
        }
        store = SearchStore.instance;
        toolbar = findViewById(R.id.toolbar);
        searchInput = findViewById(R.id.text_input);
        recyclerView = findViewById(R.id.list_view_search);
        viewFlipper = findViewById(R.id.viewFlipper_search);
        searchButton = findViewById(R.id.button_more);
        titleText = findViewById(R.id.searchNoDataText);

        // Declares that item changes do not change the RecyclerView's own size, so it can skip a
        // full relayout for them.
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        searchButton.setOnClickListener(new ActionClickListener(this, 4));
        appConfig = repository.getAppConfig();

        versionPrefs = getSharedPreferences("nature_version", MODE_PRIVATE);
        versionPrefsEditor = versionPrefs.edit();

        // Reads the saved version, which is DEFAULT_INT (0) when nothing has been stored. onCreate
        // itself writes nothing through versionPrefsEditor.
        version = versionPrefs.getInt("nature_version", DEFAULT_INT);
        setupToolbar(toolbar);
        getActionBarHelper().enableTitle();
        getActionBarHelper().setHomeUp(true);
        // Example: config version 5 and stored 0 means categories are fetched, while equal
        // versions show child 1 at once. A null config also takes the else branch, so no request
        // is made.
        if (appConfig != null && appConfig.getVersion() != version) {
            // A new Repository built with (this, 21) acts as the request's callback. It is a
            // separate object from the singleton fetched earlier.
            ApiClient.getService().getCategories().enqueue(new Repository(this, 21));
        } else {
            viewFlipper.setDisplayedChild(1);
        }

        // Each text change is passed to the watcher, which receives this activity and therefore
        // its query and list fields.
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 1));
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Home acts as back, closing this screen.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
