/*
 * Drives SetWallpaperActivity through image display and scale toggling, a failed load, favourites,
 * the report dialog, the download gate behind a video, a refused permission, sharing with rewarded
 * and interstitial ads, and leaving the screen. open optionally stores an AppConfig with ad ids,
 * builds the activity with the extras a list tap passes, then idles. ctl and a hold the latest
 * screen, so a second open replaces them. setUp clears InterstitialLoadCallback.interstitialAd so
 * an ad loaded in an earlier test is not reused.
 */
package com.renvato.wallpaper.soccer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Environment.*;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.os.*;
import android.widget.ImageView.ScaleType;
import androidx.fragment.app.DialogFragment;
import callback.InterstitialLoadCallback;
import com.google.gson.Gson;
import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;
import com.renvato.wallpaper.soccer.model.AppConfig;
import data.Repository;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SetWallpaperTest {
    ActivityController<SetWallpaperActivity> ctl;
    SetWallpaperActivity a;

    @Before
    public void setUp() {
        Backend.start();
        InterstitialLoadCallback.interstitialAd = null;
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    // opens the screen as WallpaperViewHolder does; ids: video, interstitial, rewarded of a stored config
    void open(String image, Object... ids) {
        // The ids fill the three %s slots in order: video, interstitial, rewarded. Passing fewer
        // than three makes String.format throw MissingFormatArgumentException.
        if (ids.length > 0) {
            Repository.getInstance(RuntimeEnvironment.getApplication()).daoSession.getAppConfigDao().insert(new Gson().fromJson(
                    String.format("{bannerId:b,videoId:'%s',interstitialId:'%s',rewardedInterstitialAd:'%s'}", ids), AppConfig.class));
        }
        image = "http://localhost:8080/images/" + image;
        ctl = Robolectric.buildActivity(SetWallpaperActivity.class, new Intent().putExtra("id", 1L)
                .putExtra("image", image).putExtra("thumb", image).putExtra("titleCategory", "Stadiums")).setup();
        a = ctl.get();
        idle();
    }

    void idle() {
        // Advances the main looper clock by 500 ms and runs the tasks that come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    void click(int id) {
        a.findViewById(id).performClick();
    }

    String[] pictures() {
        // File.list returns null if the directory does not exist, in which case the callers'
        // .length would throw.
        return getExternalStoragePublicDirectory(DIRECTORY_PICTURES).list();
    }

    @Test
    public void picture() {
        // Without extras the screen finishes at once.
        assertTrue(Robolectric.buildActivity(SetWallpaperActivity.class).setup().get().isFinishing());
        open("w1.png");
        Backend.waitFor(() -> a.viewFlipper.getDisplayedChild() == 1);
        // The same button toggles the scale type: first CENTER_CROP, then back to FIT_CENTER.
        click(R.id.button_back);
        assertEquals(ScaleType.CENTER_CROP, a.wallpaperImage.getScaleType());
        click(R.id.button_back);
        assertEquals(ScaleType.FIT_CENTER, a.wallpaperImage.getScaleType());
        // Clears the bit first so the check below can only pass if the fullscreen click set it.
        a.getWindow().clearFlags(1024);
        click(R.id.fullscreen);
        assertEquals(1024, a.getWindow().getAttributes().flags & 1024);
        click(R.id.close_activity);
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedPictureLoad() {
        // A video URL loaded as a picture fails, so the flipper ends on child 2.
        open("kickoff.mp4");
        Backend.waitFor(() -> a.viewFlipper.getDisplayedChild() == 2);
    }

    @Test
    public void favourite() {
        open("w1.png");
        click(R.id.love);
        assertEquals("OK", ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        // Reopening shows the checked icon, so the first tap stored the favourite; tapping again
        // clears it.
        open("w1.png");
        assertEquals(R.drawable.ic_round_favorite_checked, shadowOf(a.lovePost.getDrawable()).getCreatedFromResId());
        click(R.id.love);
        assertEquals(R.drawable.ic_round_favorite_border, shadowOf(a.lovePost.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void report() {
        open("w1.png");
        click(R.id.report);
        Dialog d = a.reportDialog;
        // Report stays disabled until a reason is picked; radio2's reason ends up in the mailto
        // body, and cancel closes the dialog.
        assertFalse(d.findViewById(R.id.report).isEnabled());
        d.findViewById(R.id.radio2).performClick();
        d.findViewById(R.id.report).performClick();
        assertEquals("mailto:report@example.com?&subject=Report content&body=Report this image id (/w1.png) Category : Stadiums 'Offensive'",
                Uri.decode(shadowOf(a).getNextStartedActivity().getDataString()));
        click(R.id.report);
        d.findViewById(R.id.cancel).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void downloadLockedWhileAVideoIsLoaded() {
        // With only a video id set, download first shows exitDialog; closing it saves nothing.
        // watchVideo saves one picture, and after that a download saves without the dialog.
        open("w1.png", "v", "", "");
        click(R.id.download);
        assertTrue(a.exitDialog.isShowing());
        a.exitDialog.findViewById(R.id.close).performClick();
        assertEquals(0, pictures().length);
        click(R.id.download);
        a.exitDialog.findViewById(R.id.watchVideo).performClick();
        Backend.waitFor(() -> pictures().length == 1);
        click(R.id.download); // no video left: saves at once
        Backend.waitFor(() -> pictures().length == 2);
        assertTrue(pictures()[1].matches("\\d{13}\\.png"));
    }

    @Test
    public void refusedPermission() {
        open("w1.png");
        // A -1 result for request code 1 shows an alert whose negative button starts an intent
        // with this package's package: URI.
        a.onRequestPermissionsResult(1, new String[1], new int[]{-1});
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("package:" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareAfterTheRewardedAdThenWithTheInterstitial() {
        // Interstitial and rewarded ids are set: the first share opens the bottom sheet, and
        // set_lock closes it and sets the lock-screen wallpaper while the interstitial stays
        // unshown. The second share shows it.
        open("w1.png", "", "i", "r");
        click(R.id.share);
        idle();
        DialogFragment sheet = (DialogFragment) a.mFragments.mHost.mFragmentManager.findFragmentByTag("MyBottomSheetDialog");
        sheet.getView().findViewById(R.id.set_lock).performClick();
        assertFalse(sheet.getDialog().isShowing());
        Backend.waitFor(() -> shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertFalse(InterstitialLoadCallback.interstitialAd.shown);
        click(R.id.share);
        assertTrue(InterstitialLoadCallback.interstitialAd.shown);
    }

    @Test
    public void leaving() {
        open("w1.png", "", "", "");
        click(R.id.report);
        // Destroying the screen must dismiss the open report dialog and put adView in its
        // destroyed state.
        ctl.pause().stop().destroy();
        assertFalse(a.reportDialog.isShowing());
        assertEquals("destroyed", a.adView.state);
    }
}
