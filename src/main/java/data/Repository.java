package data;

import android.content.Context;

import com.renvato.wallpaper.soccer.activity.SearchActivity;
import com.renvato.wallpaper.soccer.local.App;
import com.renvato.wallpaper.soccer.model.AppConfig;
import com.renvato.wallpaper.soccer.model.Category;
import com.renvato.wallpaper.soccer.model.CategoryDao;
import com.renvato.wallpaper.soccer.model.DaoSession;

import java.util.List;

import v4.O_2;
import v4.c;
import v4.f;

/**
 * Reads the stored data on the App's DaoSession. Built with (SearchActivity, 21) it is the
 * categories callback of SearchActivity.
 */
public class Repository implements f {
    public DaoSession daoSession;
    public final SearchActivity activity;
    public final int kind;

    public Repository(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public static Repository getInstance(Context ctx) {
        Repository repository = new Repository(null, 0);
        repository.daoSession = ((App) ctx.getApplicationContext()).daoSession;
        return repository;
    }

    /** The stored config row, or null before the first fetch. */
    public AppConfig getAppConfig() {
        return daoSession.getAppConfigDao().queryBuilder().limit(1).unique();
    }

    @Override
    public void d(c call, Throwable t) {
        activity.viewFlipper.setDisplayedChild(2);
    }

    @Override
    public void m(c call, O_2 response) {
        if (!response.a.e()) {
            activity.viewFlipper.setDisplayedChild(2);
            return;
        }
        CategoryDao dao = activity.repository.daoSession.getCategoryDao();
        dao.deleteAll();
        dao.insertInTx((List<Category>) response.b);
        activity.versionPrefsEditor.putInt("nature_version", activity.appConfig.getVersion()).apply();
        activity.viewFlipper.setDisplayedChild(1);
    }
}
