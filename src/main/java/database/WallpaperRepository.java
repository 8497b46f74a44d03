/*
 * Gives each caller a new repository bound to the App's shared DaoSession, and counts stored
 * favourites by image URL through the generated WallpDao query builder.
 */
package database;

import android.content.Context;

import com.renvato.wallpaper.soccer.local.App;
import com.renvato.wallpaper.soccer.model.DaoSession;
import com.renvato.wallpaper.soccer.model.WallpDao;

/** The favourite wallpapers on the App's DaoSession. */
public class WallpaperRepository {
    public DaoSession session;

    public static WallpaperRepository getInstance(Context ctx) {
        WallpaperRepository repository = new WallpaperRepository();
        // The application context must be the App class, or this cast throws ClassCastException.
        repository.session = ((App) ctx.getApplicationContext()).daoSession;
        return repository;
    }

    /** How many stored favourites have this image URL. */
    public long countByImage(String url) {
        return session.getWallpDao().queryBuilder().where(WallpDao.Properties.Image.eq(url)).count();
    }
}
