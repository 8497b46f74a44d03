/*
 * getInstance returns a reader on App's shared DaoSession that has no activity and whose
 * getAppConfig gives the first APP_CONFIG row. An instance built with a SearchActivity acts as the
 * categories callback instead: it replaces the cached table and records the config version.
 */
package data;

import android.content.Context;

import com.renvato.wallpaper.soccer.activity.SearchActivity;
import com.renvato.wallpaper.soccer.local.App;
import com.renvato.wallpaper.soccer.model.AppConfig;
import com.renvato.wallpaper.soccer.model.Category;
import com.renvato.wallpaper.soccer.model.CategoryDao;
import com.renvato.wallpaper.soccer.model.DaoSession;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the stored data on the App's DaoSession. Built with (SearchActivity, 21) it is the
 * categories callback of SearchActivity.
 */
public class Repository implements Callback<List<Category>> {
    public DaoSession daoSession;
    public final SearchActivity activity;
    public final int kind;

    public Repository(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public static Repository getInstance(Context ctx) {
        // This path leaves activity null, so such an instance cannot serve as the callback.
        Repository repository = new Repository(null, 0);
        repository.daoSession = ((App) ctx.getApplicationContext()).daoSession;
        return repository;
    }

    /** The stored config row, or null before the first fetch. */
    public AppConfig getAppConfig() {
        // limit(1) keeps unique from failing when more than one config row exists.
        return daoSession.getAppConfigDao().queryBuilder().limit(1).unique();
    }

    @Override
    public void onFailure(Call<List<Category>> call, Throwable t) {
        activity.viewFlipper.setDisplayedChild(2);
    }

    @Override
    public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
        if (!response.isSuccessful()) {
            activity.viewFlipper.setDisplayedChild(2);
            return;
        }
        CategoryDao dao = activity.repository.daoSession.getCategoryDao();
        // Old rows are deleted before the new list is inserted in one transaction, so the cache
        // holds only the latest fetch.
        dao.deleteAll();
        dao.insertInTx(response.body());
        // Written only after the table is replaced, so the stored version matches the cached rows.
        activity.versionPrefsEditor.putInt("nature_version", activity.appConfig.getVersion()).apply();
        activity.viewFlipper.setDisplayedChild(1);
    }
}
