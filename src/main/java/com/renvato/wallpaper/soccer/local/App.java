/*
 * Runs once per process, before any activity starts. It opens wallpaper.db for writing, which
 * creates the tables on first use, and builds the ApiClient so getService works everywhere
 * afterwards.
 */
package com.renvato.wallpaper.soccer.local;

import android.app.Application;

import com.renvato.wallpaper.soccer.R;
import com.renvato.wallpaper.soccer.model.DaoMaster;
import com.renvato.wallpaper.soccer.model.DaoSession;

import app.wallpaper.api.ApiClient;

/** Opens the app's one database session and points the backend client at the configured URL. */
public class App extends Application {
    public DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        daoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "wallpaper.db").getWritableDb()).newSession();
        ApiClient.init(getString(R.string.base_url));
    }
}
