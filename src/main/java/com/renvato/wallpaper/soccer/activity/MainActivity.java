/*
 * Builds the main screen: three tabs in a ViewPager2 linked to a TabLayout, a navigation drawer, a
 * toolbar with search, and an optional ad banner. onCreate first queues a consent info update on
 * the consent manager's executor. It loads ads only if the consent state is already ready, then
 * wires the tabs and the drawer toggle by hand. Next it routes launch-intent extras to the store,
 * Instagram or a wallpaper list. Last it decides whether to show the rating prompt and the
 * one-time ads notice, whose flags live in two separate SharedPreferences files.
 */
package com.renvato.wallpaper.soccer.activity;

import banner.BannerAttachRunnable;

import navigation.NavigationItemListener;

import support.ConsentRequest;

import tabs.TabAdapterObserver;
import tabs.TabLayoutMediator;
import tabs.TabSelectedPageCallback;
import tabs.PagerTabSelectedListener;

import listener.ProgressCallback;

import request.ConsentParams;

import app.wallpaper.ui.ActivityFieldReader;
import app.wallpaper.ui.ActivityLogger;
import app.wallpaper.ui.MainActivityClickListener;
import app.wallpaper.ui.MainActivityConsentCallback;
import app.wallpaper.ui.MainRatingListener;

import app.wallpaper.list.TabTitlesAdapter;

import dialog.DialogCloseListener;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.model.AppConfig;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import compat.ActionBarDelegate;
import compat.BaseActivity;
import compat.DrawerToggle;

import consent.AppState;
import consent.ConsentManager;

import java.util.ArrayList;

import lifecycle.Disposable;

import data.Repository;

import ads.AdManager;

public class MainActivity extends BaseActivity implements NavigationItemListener {
    public static final int initMarker = 0;

    public DrawerLayout drawerLayout;
    public DrawerToggle drawerToggle;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    /**
     * The order of these titles is the order in which they are passed to TabTitlesAdapter.
     */
    public String[] tabTitles;

    public Dialog ratingDialog; //попап về рейтинг
    /**
     * The "apprater" file holds dontshowagain, launch_count and date_firstlaunch, the three values
     * that gate the rating prompt.
     */
    public SharedPreferences prefs;
    /**
     * One editor is created up front and reused. The rating block puts its values into it and
     * commits once at the end.
     */
    public SharedPreferences.Editor prefsEditor;
    public float userRating = 0.0F;

    public AppConfig appConfig;
    public Disposable subscription;
    public AppState appState;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // appState is read once here. The same object is used for the consent request, the
        // readiness check and the privacy item's visibility.
        appState = ConsentManager.getInstance(this).appStateProvider.get();
        tabTitles = new String[]{
                getString(R.string.header_categories_menu),
                getString(R.string.header_favorites_menu),
                getString(R.string.header_menu)
        };

        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        ratingDialog = new Dialog(this);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerToggle = new DrawerToggle(this, drawerLayout);
        prefs = getSharedPreferences("apprater", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // A first instance is set to underAge false and then passed to the ConsentParams
        // constructor to produce the params the request uses.
        ConsentParams paramsBuilder = new ConsentParams(0);
        paramsBuilder.underAge = false;
        ConsentParams params = new ConsentParams(paramsBuilder);

        // request a consent info update on the consent manager's executor
        AppState state = appState;
        MainActivityConsentCallback consentCallback = new MainActivityConsentCallback(this);
        ProgressCallback progressCallback = new ProgressCallback(1);
        // updateRequested is written while holding state.lock. params is assigned after the lock
        // has been released.
        synchronized (state.lock) {
            state.updateRequested = true;
        }
        state.params = params;
        ConsentManager manager = state.manager;
        ConsentRequest request = new ConsentRequest(manager, this, params, consentCallback, progressCallback, 3, false);
        // The request runs on the manager's executor, so its outcome can arrive after onCreate
        // finishes. The isReady check below sees only the state at this moment.
        manager.executor.execute(request);

        // When isReady() is false here, no ads or banner are loaded during this onCreate, whatever
        // the queued request later returns.
        if (appState.isReady()) {
            // loadAd is called first with a null reader, then again with ActivityFieldReader(1)
            // when a stored config exists.
            AdManager.getInstance().loadAd(this, null);
            Repository repository = Repository.getInstance(this);
            appConfig = repository.getAppConfig();
            FrameLayout bannerContainer = findViewById(R.id.banner_container);
            // getAppConfig can return null here. Then only the first loadAd has run and no banner
            // is attached.
            if (appConfig != null) {
                AdManager.getInstance().loadAd(this, new ActivityFieldReader(1));
                if (!appConfig.getBannerId().isEmpty()) {
                    bannerContainer.post(new BannerAttachRunnable(this, 1, bannerContainer));
                }
            }
        }


        setupToolbar(findViewById(R.id.toolbar));
        // The adapter must be set before the mediator attaches, because the check below throws
        // when the pager has no adapter.
        viewPager.setAdapter(new TabTitlesAdapter(this, tabTitles));

        // attach the tab mediator: link tab and page selection, then populate the tabs
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new MainActivityConsentCallback(this));
        // A mediator may be attached only once. The flag is set only after both checks pass, so a
        // failed check leaves it false.
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The assignment stores the pager's adapter on the mediator and tests it for null in one
        // step.
        if ((mediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;
        TabSelectedPageCallback pageCallback = new TabSelectedPageCallback(tabLayout);
        // The callback is appended directly to the pager's internal callback list, alongside any
        // callbacks already there.
        viewPager.mExternalPageChangeCallbacks.mCallbacks.add(pageCallback);
        PagerTabSelectedListener tabSelectedListener = new PagerTabSelectedListener(viewPager);
        ArrayList selectedListeners = tabLayout.selectedListeners;
        // The contains check keeps the tab layout from holding this listener twice.
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener);
        }
        TabAdapterObserver adapterObserver = new TabAdapterObserver(mediator, 0);
        // Registering on the adapter's observable lets adapterObserver hear of data changes after
        // the initial population on the next line.
        mediator.adapter.mObservable.registerObserver(adapterObserver);
        mediator.populateTabsFromPagerAdapter();
        // Scrolls the tab strip to the pager's current page with zero offset, so the selected tab
        // matches the page shown.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0f, true, true, true);

        drawerLayout.addDrawerListener(drawerToggle);

        // sync the drawer indicator with the current state of the start drawer
        DrawerToggle toggle = drawerToggle;
        // The start drawer is looked up twice: once for the indicator position (1.0 open, 0.0
        // closed) and once for the content description. Both fall back to the closed values when
        // no START drawer exists.
        DrawerLayout toggleDrawer = toggle.drawerLayout;
        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        toggle.setPosition(startDrawer != null && toggleDrawer.isDrawerOpen(startDrawer) ? 1.0F : 0.0F);
        View currentStartDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        int description = currentStartDrawer != null && toggleDrawer.isDrawerOpen(currentStartDrawer)
                ? toggle.closeDescription : toggle.openDescription;
        ActionBarDelegate delegate = toggle.delegate;
        // The warning is logged at most once per toggle, because warnedNavigation is set right
        // after it.
        if (!toggle.warnedNavigation && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedNavigation = true;
        }
        // The indicator and its description are handed to the action bar delegate, which shows
        // them as the navigation icon.
        delegate.setUpIndicator(toggle.indicator, description);
        // With home-up enabled, a tap on the indicator reaches onOptionsItemSelected, which
        // toggles the drawer.
        getActionBarHelper().setHomeUp(true);

        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps each menu icon's own colors instead of one uniform tint.
        navigationView.setItemIconTintList(null);

        Menu menu = navigationView.getMenu();
        // Only the privacy settings item changes. It is visible only while the consent status
        // equals 3 and hidden for any other status.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem currentItem = menu.getItem(i);
            if (currentItem.getItemId() == R.id.menu_privacy_settings) {
                currentItem.setVisible(appState.getConsentStatus() == 3);
            }
        }

        // Keys are checked in the order "rate"/"rateApp", then "insta", then "url", and only the
        // first match acts. Extras with none of these keys are ignored.
        if (getIntent().getExtras() != null) {
            Intent intent;
            if (getIntent().getExtras().containsKey("rate") || getIntent().getExtras().containsKey("rateApp")) {
                try {
                    // Tries the Play Store app first. If no activity handles it, the same "rate"
                    // value (this app's package when only "rateApp" is given) is appended to the web
                    // link instead.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getIntent().getExtras().getString("rate", getPackageName())));
                    // Restricting the intent to the Play Store package makes startActivity throw
                    // when that app is missing, which triggers the web fallback.
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.play_store_link_extra) + getIntent().getExtras().getString("rate", getPackageName())));
                    startActivity(intent);
                }
            } else if (getIntent().getExtras().containsKey("insta")) {
                // The "insta" value opens in the Instagram app. If that app is missing, the
                // fallback reads "instaWeb", so that extra must also be present.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getExtras().get("insta").toString()));
                intent.setPackage("com.instagram.android");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getExtras().get("instaWeb").toString()));
                    startActivity(intent);
                }
            } else if (getIntent().getExtras().containsKey("url")) {
                // Forwards title and url to ListWallpActivity. Both extras must exist because
                // toString is called on them, and ListWallpActivity reads url only when title is
                // set.
                intent = new Intent(this, ListWallpActivity.class);
                intent.putExtra("title", getIntent().getExtras().get("title").toString());
                intent.putExtra("url", getIntent().getExtras().get("url").toString());
                startActivity(intent);
            }
        }

        // Once dontshowagain is true, the count stops and the prompt is never built. Each onCreate
        // counts as one launch.
        if (!prefs.getBoolean("dontshowagain", false)) {
            // Example: on the third onCreate, launch_count becomes 3. If the first launch was
            // stamped at T, the prompt shows only when now ≥ T + 3600000 ms, one hour later.
            long launch_count = prefs.getLong("launch_count", 0L) + 1L;
            prefsEditor.putLong("launch_count", launch_count);
            long date_firstLaunch = prefs.getLong("date_firstlaunch", 0L);
            // A stored 0 means no first launch was recorded yet, so the first counted launch
            // stamps the current time.
            if (date_firstLaunch == 0L) {
                date_firstLaunch = System.currentTimeMillis();
                prefsEditor.putLong("date_firstlaunch", date_firstLaunch);
            }
            if (launch_count >= 3L && System.currentTimeMillis() >= date_firstLaunch + 3600000L) {
                ratingDialog.setContentView(R.layout.dialog_rating);
                ImageButton noButton = ratingDialog.findViewById(R.id.close_button);
                AppCompatButton yesButton = ratingDialog.findViewById(R.id.rate_button);
                RatingBar ratingBar = ratingDialog.findViewById(R.id.ratingBar);
                noButton.setOnClickListener(new MainActivityClickListener(this, 0));
                // The rate button starts faded and disabled. It is handed to MainRatingListener,
                // the only code here that receives it besides the click listener.
                yesButton.setAlpha(0.2F);
                yesButton.setEnabled(false);
                yesButton.setOnClickListener(new MainActivityClickListener(this, 1));
                ratingBar.setOnRatingBarChangeListener(new MainRatingListener(this, yesButton));
                // Not cancelable, so the back key and outside taps do not dismiss the prompt.
                ratingDialog.setCancelable(false);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // Copying the window's current attributes means only the width differs when they
                // are set back.
                layoutParams.copyFrom(ratingDialog.getWindow().getAttributes());
                // A MATCH_PARENT width spans the screen. With a transparent background and
                // bottom gravity, the dialog sits at the bottom edge.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                ratingDialog.getWindow().setAttributes(layoutParams);
                ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ratingDialog.getWindow().setGravity(Gravity.BOTTOM);
                ratingDialog.show();
            }
            // commit writes synchronously and stores the incremented count even on launches where
            // the prompt is not shown.
            prefsEditor.commit();
        }

        Dialog adsDialog = new Dialog(this);
        SharedPreferences prefs2 = getSharedPreferences("adsDialog", MODE_PRIVATE);
        SharedPreferences.Editor editor2 = prefs2.edit();
        // The notice appears once per install. Its flag is saved before show(), so it stays
        // suppressed even if the dialog is never answered.
        if (!prefs2.getBoolean("adsDialog", false)) {
            adsDialog.setContentView(R.layout.dialog_ads);
            ImageButton noButton = adsDialog.findViewById(R.id.close_button);
            AppCompatButton yesButton = adsDialog.findViewById(R.id.rate_button);
            noButton.setOnClickListener(new DialogCloseListener(adsDialog, 0));
            yesButton.setOnClickListener(new DialogCloseListener(adsDialog, 1));
            adsDialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Same window setup as the rating prompt: full width, transparent background, pinned
            // to the bottom.
            layoutParams.copyFrom(adsDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            adsDialog.getWindow().setAttributes(layoutParams);
            adsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            adsDialog.getWindow().setGravity(Gravity.BOTTOM);
            editor2.putBoolean("adsDialog", true);
            // apply saves in the background, unlike the commit used for the rating counters.
            editor2.apply();
            adsDialog.show();
        }
    }

    @Override
    public final void onPause() {
        // Forwarded only when a subscription has been assigned; otherwise the hooks just call
        // through to super.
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
            subscription.destroy();
        }
        super.onDestroy();
    }

    /**
     * The drawer's handler: "About us" opens AboutUsActivity, the privacy settings item shows the
     * consent form again. Any choice closes the drawer.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_about) {
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (item.getItemId() == R.id.menu_privacy_settings) {
            ConsentManager.getInstance(this).showPrivacyOptionsForm(this, new ActivityLogger(1));
        }
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item != null && item.getItemId() == android.R.id.home) {
            // Home opens or closes the drawer through drawerToggle instead of navigating back.
            drawerToggle.toggle();
            return true;
        } else {
            // search_item, inflated from menu_main, opens SearchActivity. Other ids fall through
            // to the base class.
            if (item.getItemId() == R.id.search_item) {
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
    }
}
