/*
 * Keeps one HTTP server shared across tests. start runs WallpaperServer on the port taken from the
 * app's base_url, and stop shuts it down and clears the field so a later start creates a new one.
 * waitFor drives the main looper while polling a condition.
 */
package com.renvato.wallpaper.soccer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import server.WallpaperServer;

/** Test helper: the backend stand-in on the app's configured port, and a main-looper wait. */
public final class Backend {
    private static HttpServer server;

    /** Starts the stand-in on the port of the app's base_url, unless something already serves it. */
    public static void start() {
        if (server == null) {
            try {
                server = WallpaperServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
            } catch (IOException portInUse) {
                // a backend stand-in started outside the tests already answers there
            }
        }
    }

    public static void stop() {
        if (server != null) {
            // A delay of 0 closes the server at once without waiting for open exchanges.
            server.stop(0);
            server = null;
        }
    }

    /** Runs the main looper (and its clock) until the condition holds, failing after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Advancing the looper clock by 50 ms each round lets posted and delayed tasks run.
            // The short real sleep gives the network thread time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
