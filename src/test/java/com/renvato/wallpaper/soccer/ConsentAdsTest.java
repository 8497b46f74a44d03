/*
 * Exercises consent and ads through real activity launches against the local backend. The first
 * MainActivity launch shows a consent form and the next one skips it; a consent callback with no
 * form logs the failure; each banner screen follows the stored banner id through its lifecycle.
 * setUp clears the static interstitial so that one test's ad cannot satisfy another test's check.
 */
package com.renvato.wallpaper.soccer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import ads.AdBanner;
import app.wallpaper.ui.MainActivityConsentCallback;
import callback.InterstitialLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.renvato.wallpaper.soccer.activity.*;
import com.renvato.wallpaper.soccer.model.*;
import data.Repository;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ConsentAdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
        InterstitialLoadCallback.interstitialAd = null;
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private ActivityController<MainActivity> main() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class));
    }

    private int status() {
        // Reads the status the app keeps in the consent preferences, which is 0 when nothing is
        // stored yet.
        return app.getSharedPreferences("consent", 0).getInt("consent_status", 0);
    }

    @Test
    public void firstLaunchAsksForConsentAndTheNextLaunchIsReady() {
        main().create();
        assertEquals(0, status()); // the request waits on the manager's executor
        // Running the main looper lets the queued request finish and the form appear, and the
        // stored status moves from 0 to 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, status());
        ArrayList<View> views = new ArrayList<>(); // the form's text and its "Consent" button
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(views, "Consent", View.FIND_VIEWS_WITH_TEXT);
        // The second match must be a Button, and clicking it moves the stored status to 3.
        assertTrue(views.get(1) instanceof Button && views.get(1).performClick());
        assertEquals(3, status());
        // An empty log under this tag shows that the consent flow reported no error.
        assertTrue(ShadowLog.getLogsForTag("ContentValues").isEmpty());

        // Comparing the dialog count before and after the second launch shows that no new form
        // appears once the status is 3.
        int shown = ShadowDialog.getShownDialogs().size();
        MainActivity second = main().setup().get();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertTrue(second.appState.isReady());
        assertTrue(((NavigationView) second.findViewById(R.id.navigation_view)).getMenu()
                .findItem(R.id.menu_privacy_settings).isVisible());
    }

    @Test
    public void noFormSourceTakesTheFailurePath() {
        new MainActivityConsentCallback(main().get()).onConsentInfoUpdateSuccess();
        // Calling the success callback directly, with no form available in the test, must log
        // exactly this message as the first entry.
        assertEquals("3: No available form can be built.", ShadowLog.getLogsForTag("ContentValues").get(0).msg);
    }

    @Test
    public void bannerFollowsTheStoredBannerId() {
        // Storing status 3 first lets these launches go straight to the ads without the consent
        // form.
        app.getSharedPreferences("consent", 0).edit().putInt("consent_status", 3).commit();
        String image = app.getString(R.string.base_url) + "images/w1.png";
        AppConfigDao dao = Repository.getInstance(app).daoSession.getAppConfigDao();
        // The loop runs once with a real banner id and once with an empty one. The empty id must
        // leave every banner container without a child.
        for (String id : new String[]{"banner-test", ""}) {
            dao.deleteAll();
            // Gson's lenient parsing accepts the unquoted keys and single quotes in this JSON.
            dao.insert(new Gson().fromJson("{bannerId:'" + id
                    + "',interstitialId:'i',videoId:'v',rewardedInterstitialAd:'r'}", AppConfig.class));
            List<ActivityController<?>> screens = List.of(main(),
                    Robolectric.buildActivity(ListWallpActivity.class, new Intent(app, ListWallpActivity.class)
                            .putExtra("title", "Stadiums").putExtra("url", "stadiums")),
                    Robolectric.buildActivity(SetWallpaperActivity.class, new Intent(app, SetWallpaperActivity.class)
                            .putExtra("id", 1L).putExtra("image", image)));
            for (ActivityController<?> screen : screens) {
                FrameLayout box = screen.setup().get().findViewById(R.id.banner_container);
                // Idling after setup lets the banner finish its load before the checks.
                shadowOf(Looper.getMainLooper()).idle();
                if (id.isEmpty()) {
                    assertEquals(0, box.getChildCount());
                    continue;
                }
                AdBanner banner = (AdBanner) box.getChildAt(0);
                assertTrue(id.equals(banner.adUnitId) && banner.loaded);
                // Each lifecycle step must reach the banner: pause, then resume, then destroy
                // after stop.
                screen.pause();
                assertEquals("paused", banner.state);
                screen.resume();
                assertEquals("resumed", banner.state);
                screen.pause().stop().destroy();
                assertEquals("destroyed", banner.state);
            }
            SetWallpaperActivity wallpaper = (SetWallpaperActivity) screens.get(2).get();
            // In both passes, SetWallpaperActivity must have loaded its video ad, its rewarded ad
            // and the shared interstitial.
            assertTrue(wallpaper.videoAd != null && wallpaper.rewardedInterstitialAd != null && InterstitialLoadCallback.interstitialAd != null);
        }
    }
}
