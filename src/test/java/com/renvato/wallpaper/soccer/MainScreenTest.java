/*
 * Exercises what surrounds MainActivity's content: the navigation drawer, the search item, launch
 * extras that open external links or a list, the rating prompt kept in the "apprater" preferences,
 * the first-launch dialog, and AboutUsActivity. setUp starts Backend and writes consent status 3
 * before each test. launch builds a fully set-up MainActivity from key/value extras, and next pops
 * the next intent Robolectric recorded. Preferences persist within a test, so later launches see
 * the counters and flags that earlier ones wrote.
 */
package com.renvato.wallpaper.soccer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.view.*;
import android.widget.*;

import com.google.android.material.navigation.NavigationView;
import com.renvato.wallpaper.soccer.activity.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file the rating logic reads; tests seed launch_count, date_firstlaunch
     * and dontshowagain through it.
     */
    private final SharedPreferences rater = app.getSharedPreferences("apprater", 0);

    @Before
    public void setUp() {
        Backend.start();
        consent(3);
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private void consent(int status) {
        // commit, not apply, so the value is on disk before the next launch reads it.
        app.getSharedPreferences("consent", 0).edit().putInt("consent_status", status).commit();
    }

    /**
     * Extras come as key, value pairs, e.g. launch("rate", "a.b") puts one extra; an odd count
     * makes extras[i + 1] throw ArrayIndexOutOfBoundsException.
     */
    private MainActivity launch(String... extras) {
        Intent intent = new Intent(app, MainActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerTogglesAndItsItemsOpenAboutAndTheConsentForm() {
        // With status 1 the privacy settings item must be hidden; status 3 is written back before
        // the activity the rest of the test uses.
        consent(1);
        NavigationView nav = launch().findViewById(R.id.navigation_view);
        assertFalse(nav.getMenu().findItem(R.id.menu_privacy_settings).isVisible());
        consent(3);
        MainActivity main = launch();
        Toolbar bar = main.findViewById(R.id.toolbar);
        ViewGroup drawer = main.findViewById(R.id.navigation_view), rows = (ViewGroup) drawer.getChildAt(0);
        // The home item toggles the drawer, and the toolbar's navigation description flips between
        // "Close menu" and "Open menu" with it.
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertTrue(drawer.isShown());
        assertEquals("Close menu", bar.getNavigationContentDescription());
        rows.getChildAt(0).performClick();
        assertFalse(drawer.isShown());
        assertEquals("Open menu", bar.getNavigationContentDescription());
        assertEquals(AboutUsActivity.class.getName(), next(main).getComponent().getClassName());
        // Keeps the latest dialog so that the second drawer row can be shown to open a new one.
        Dialog ads = ShadowDialog.getLatestDialog();
        shadowOf(main).clickMenuItem(android.R.id.home);
        rows.getChildAt(1).performClick();
        assertNotSame(ads, ShadowDialog.getLatestDialog());
    }

    @Test
    public void searchItemOpensSearch() {
        MainActivity main = launch();
        shadowOf(main).clickMenuItem(R.id.search_item);
        assertEquals(SearchActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /**
     * Registers an activity in package pkg that answers ACTION_VIEW for the scheme, so intent
     * resolution finds a handler for it.
     */
    private void handler(String pkg, String scheme) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        ComponentName activity = new ComponentName(pkg, "A");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    @Test
    public void launchExtrasOpenTheStoreInstagramOrAList() {
        // From here startActivity fails for intents that no registered activity answers, so each
        // result depends on which handlers have been added so far.
        shadowOf(app).checkActivities(true);
        handler("browser", "https");
        String web = app.getString(R.string.play_store_link_extra);
        // With only an https handler, "rate" opens the web store link plus the given package, and
        // "rateApp" uses this app's own package.
        assertEquals(web + "a.b", next(launch("rate", "a.b")).getDataString());
        assertEquals(web + app.getPackageName(), next(launch("rateApp", "1")).getDataString());
        assertEquals("https://w", next(launch("insta", "https://i", "instaWeb", "https://w")).getDataString());
        // Once a market-scheme handler exists, the same "rate" extra opens the market link
        // instead.
        handler("com.android.vending", "market");
        assertEquals("market://details?id=a.b", next(launch("rate", "a.b")).getDataString());
        Intent list = next(launch("url", "u", "title", "t"));
        assertEquals(ListWallpActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("u t", list.getStringExtra("url") + " " + list.getStringExtra("title"));
    }

    @Test
    public void ratingPromptFromTheThirdLaunchAnHourAfterTheFirst() {
        // Three quick launches in a row never prompt.
        for (int i = 0; i < 3; i++) {
            assertFalse(launch().ratingDialog.isShowing());
        }
        long anHourAgo = System.currentTimeMillis() - 3_600_000;
        // Seeds the counter at 1 with a first launch an hour back: the next launch still does not
        // prompt, and the one after does.
        rater.edit().putLong("launch_count", 1).putLong("date_firstlaunch", anHourAgo).commit();
        assertFalse(launch().ratingDialog.isShowing());
        assertTrue(launch().ratingDialog.isShowing());
    }

    @Test
    public void ratingDialogClosesOrRatesAndStops() {
        // Count 5 and a first-launch time of 1 ms make the prompt show on every launch until it is
        // rated.
        rater.edit().putLong("launch_count", 5).putLong("date_firstlaunch", 1).commit();
        Dialog dialog = launch().ratingDialog;
        // Closing only dismisses it; the launches in the loop below still prompt.
        dialog.findViewById(R.id.close_button).performClick();
        assertFalse(dialog.isShowing());
        // Submit stays disabled until a rating is set. 4 stars needs the submit click, while 5
        // stars closes the dialog on the rating alone. Both open the market page for this app and
        // stop further prompts, so the flag is cleared before the next round.
        for (int stars = 4; stars <= 5; stars++) {
            MainActivity main = launch();
            View submit = main.ratingDialog.findViewById(R.id.rate_button);
            assertFalse(submit.isEnabled());
            ((RatingBar) main.ratingDialog.findViewById(R.id.ratingBar)).setRating(stars);
            if (stars == 4) {
                submit.performClick();
            }
            assertFalse(main.ratingDialog.isShowing());
            assertEquals("market://details?id=" + app.getPackageName(), next(main).getDataString());
            assertFalse(launch().ratingDialog.isShowing());
            rater.edit().putBoolean("dontshowagain", false).commit();
        }
    }

    @Test
    public void adsDialogOnTheFirstLaunchOnlyItsButtonCloses() {
        // The first launch shows the dialog, and its rate_button closes it; a second launch must
        // not create another, so the latest dialog is still the same object.
        launch();
        Dialog ads = ShadowDialog.getLatestDialog();
        ads.findViewById(R.id.rate_button).performClick();
        assertFalse(ads.isShowing());
        launch();
        assertSame(ads, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aboutShowsVersionSharesMailsAndGoesBack() {
        // Checks the version text, a share text ending in this app's ?id= package, and a mailto
        // intent carrying the configured address and subject.
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("Version 1.0.7", ((TextView) about.findViewById(R.id.textView_version)).getText().toString());
        about.findViewById(R.id.button_aboutus).performClick();
        assertTrue(next(about).getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + app.getPackageName()));
        about.findViewById(R.id.button_emailaboutus).performClick();
        Intent mail = next(about);
        assertEquals("mailto:", mail.getDataString());
        assertEquals(app.getString(R.string.about_us_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(app.getString(R.string.player_email_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // With no mail handler registered, the second email click must not throw.
        shadowOf(app).checkActivities(true);
        about.findViewById(R.id.button_emailaboutus).performClick();
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
