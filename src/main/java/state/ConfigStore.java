/*
 * Plays several roles, chosen by how it is built. getInstance gives a store on the App's
 * DaoSession for reading the config. The kind-based constructor makes it a Picasso callback that
 * flips SetWallpaperActivity's flipper, or a Retrofit callback that saves the start-up config and
 * moves SplashActivity on. Each callback casts target to its activity, so a wrong target throws
 * ClassCastException.
 */
package state;

import android.content.Context;

import com.renvato.wallpaper.soccer.activity.SetWallpaperActivity;
import com.renvato.wallpaper.soccer.activity.SplashActivity;
import com.renvato.wallpaper.soccer.local.App;
import com.renvato.wallpaper.soccer.model.AppConfig;
import com.renvato.wallpaper.soccer.model.AppConfigDao;
import com.renvato.wallpaper.soccer.model.DaoSession;

import com.squareup.picasso.Callback;

import data.Repository;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The stored config on the App's DaoSession. Kind 22 is SetWallpaperActivity's picture callback,
 * kind 23 SplashActivity's start-up listener.
 */
public class ConfigStore implements Callback, retrofit2.Callback<AppConfig> {
    public DaoSession session;
    public final Object target;
    public final int kind;

    public ConfigStore(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public static ConfigStore getInstance(Context ctx) {
        ConfigStore store = new ConfigStore(null, 0);
        store.session = ((App) ctx.getApplicationContext()).daoSession;
        return store;
    }

    public AppConfig getAppConfig() {
        // Reads through a Repository given this store's session, so both classes see the same
        // stored config row.
        Repository repository = new Repository(null, 0);
        repository.daoSession = session;
        return repository.getAppConfig();
    }

    @Override
    public void onSuccess() {
        ((SetWallpaperActivity) target).viewFlipper.setDisplayedChild(1);
    }

    @Override
    public void onError() {
        ((SetWallpaperActivity) target).viewFlipper.setDisplayedChild(2);
    }

    /** The fetched config replaces the stored row; MainActivity starts either way. */
    @Override
    public void onResponse(Call<AppConfig> call, Response<AppConfig> response) {
        SplashActivity activity = (SplashActivity) target;
        if (response.isSuccessful()) {
            AppConfigDao dao = activity.db.session.getAppConfigDao();
            // Deleting before inserting keeps at most one stored config row, so a second launch
            // still leaves a count of 1.
            dao.deleteAll();
            dao.insert(response.body());
        }
        // This is also reached on an unsuccessful HTTP reply, such as a 500, and then the stored
        // config is left as it was.
        startMain(activity);
    }

    @Override
    public void onFailure(Call<AppConfig> call, Throwable t) {
        // A network failure skips storage entirely but still opens MainActivity and finishes the
        // splash.
        startMain((SplashActivity) target);
    }

    private static void startMain(SplashActivity activity) {
        activity.startActivity(activity.mainIntent);
        activity.finish();
    }
}
