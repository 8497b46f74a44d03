/*
 * Shows one grid of wallpapers whose title and source url come from the launching intent. onCreate
 * builds a three-column grid, sets up ads and a banner only when a stored app config exists, then
 * requests the page in currentPage with a ListWallpLoadCallback. A PagingScrollListener and the
 * load-more button can start further requests. The paging fields and views are public, and each of
 * these helpers is handed this activity. The subscription field is paused, resumed and destroyed
 * in step with the activity lifecycle.
 */
package com.renvato.wallpaper.soccer.activity;

import app.wallpaper.ui.ActivityFieldReader;
import app.wallpaper.ui.ListWallpAdapterNullCheck;
import app.wallpaper.ui.ListWallpLoadCallback;
import app.wallpaper.ui.PagingScrollListener;

import app.wallpaper.list.WallpaperAdapter;

import banner.BannerAttachRunnable;

import app.wallpaper.api.ApiClient;

import listener.ActionClickListener;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.model.AppConfig;

import compat.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import lifecycle.Disposable;

import data.Repository;

import ads.AdManager;

public class ListWallpActivity extends BaseActivity implements Serializable {

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ViewFlipper viewFlipper;
    public Button loadMoreButton;
    public GridLayoutManager layoutManager;
    public WallpaperAdapter adapter;
    public FrameLayout bannerContainer;

    /**
     * Stays null when the intent carries no "title" extra, and the title view then shows no text.
     */
    public String title = null;
    public int currentPage = initMarker;
    public boolean loading = false;
    public boolean lastPage = false;
    public String url;
    /**
     * Starts empty in onCreate before any request is made, so helpers given this activity never
     * see a null list.
     */
    public ArrayList items;

    public static final int initMarker = 0;
    public Disposable subscription;

    public Repository repository;
    public AppConfig appConfig;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_wallp);

        // url is read only inside this check. A caller that passes "url" without "title" leaves
        // url null for the first request.
        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
            url = getIntent().getStringExtra("url");
        }
        items = new ArrayList<>();
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.list_view);
        progressBar = findViewById(R.id.progressBar);
        viewFlipper = findViewById(R.id.viewFlipper);
        loadMoreButton = findViewById(R.id.button_more);
        // Three columns per row. The span size lookup set next is consulted per position and can
        // give an item a different number of columns.
        layoutManager = new GridLayoutManager(this, 3);
        layoutManager.mSpanSizeLookup = new ListWallpAdapterNullCheck(this);
        recyclerView.setLayoutManager(layoutManager);
        bannerContainer = findViewById(R.id.banner_container);

        repository = Repository.getInstance(this);
        // Ads and the banner are set up only after an AppConfig row has been stored. With an empty
        // table the screen loads without ads and appConfig stays null.
        if (repository.daoSession.getAppConfigDao().count() != 0) {
            appConfig = repository.getAppConfig();
            AdManager.getInstance().loadAd(this, new ActivityFieldReader(0));
            // A config whose banner id is an empty string gets no banner, though the ad load above
            // still runs.
            if (!appConfig.getBannerId().isEmpty()) {
                // Posting to the container runs the attach later on the UI thread, after onCreate
                // has returned and the views exist.
                bannerContainer.post(new BannerAttachRunnable(this, 6));
            }
        }

        setupToolbar(toolbar);
        Objects.requireNonNull(getActionBarHelper()).enableTitle();
        getActionBarHelper().setHomeUp(true);

        TextView actTitle = findViewById(R.id.text_view);
        actTitle.setText(title);
        // Child 0 of the flipper is the one displayed while the first request is in flight.
        viewFlipper.setDisplayedChild(0);

        // The first request uses currentPage, which starts at initMarker (0), together with the
        // url from the intent.
        ApiClient.getService().getListWallps(url, currentPage).enqueue(new ListWallpLoadCallback(this, 0));

        recyclerView.addOnScrollListener(
                new PagingScrollListener(this, layoutManager, 0));
        // The button's listener gets this activity, so it can reach the same paging fields as the
        // scroll listener.
        loadMoreButton.setOnClickListener(new ActionClickListener(this, 3));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public final void onPause() {
        // subscription is null until some code assigns it. Each lifecycle hook checks for null
        // before forwarding the call.
        if (subscription != null) {
            subscription.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (subscription != null) {
            subscription.resume();
        }
    }

    @Override
    public final void onDestroy() {
        if (subscription != null) {
            // Destroying before super.onDestroy stops the subscription before the activity is torn
            // down.
            subscription.destroy();
        }
        super.onDestroy();
    }

}
