/*
 * Launches SplashActivity as a launcher would and checks what it leaves behind. With the backend
 * up, it stores the fetched config once and starts MainActivity with the launcher's extras. With
 * the backend down, it still starts MainActivity and stores nothing.
 */
package com.renvato.wallpaper.soccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renvato.wallpaper.soccer.activity.MainActivity;
import com.renvato.wallpaper.soccer.activity.SplashActivity;
import com.renvato.wallpaper.soccer.model.AppConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import data.Repository;
import state.ConfigStore;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void tearDown() {
        // Stopping the server after every test means the backend-down test never finds one left
        // running by an earlier test.
        Backend.stop();
    }

    /** Launches the splash as the launcher does, with an extra; returns the Intent it starts. */
    private static Intent launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("insta", "https://example.com/p");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The config reply arrives on another thread, so the test drives the main looper until the
        // splash has started its next activity.
        Backend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launchStoresTheConfigOnceAndForwardsTheExtras() {
        Backend.start();
        Repository repository = Repository.getInstance(RuntimeEnvironment.getApplication());
        // A fresh database holds no config before the first launch.
        assertNull(repository.getAppConfig());

        Intent main = launch();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("https://example.com/p", main.getStringExtra("insta"));
        AppConfig config = ConfigStore.getInstance(RuntimeEnvironment.getApplication()).getAppConfig();
        assertEquals("banner-test", config.getBannerId());
        // Both values come from the server's reply and are read back through ConfigStore from the
        // stored row.
        assertEquals(2, config.getVersion());

        launch();
        // The second launch must replace the stored row rather than add one, so the count stays 1.
        assertEquals(1, repository.daoSession.getAppConfigDao().count());
    }

    @Test
    public void launchWithTheBackendDownStillStartsMain() {
        Intent main = launch();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("https://example.com/p", main.getStringExtra("insta"));
        assertNull(Repository.getInstance(RuntimeEnvironment.getApplication()).getAppConfig());
    }
}
