/*
 * Builds one DAO per entity from the master's config map and registers each under its entity
 * class, so the session's generic methods can find it. The getters return these same instances.
 */
package com.renvato.wallpaper.soccer.model;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/** One session on the database, holding one DAO per entity. */
public class DaoSession extends AbstractDaoSession {
    private final WallpDao wallpDao;
    private final CategoryDao categoryDao;
    private final AppConfigDao appConfigDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        wallpDao = new WallpDao(config(daoConfigMap, WallpDao.class, type), this);
        categoryDao = new CategoryDao(config(daoConfigMap, CategoryDao.class, type), this);
        appConfigDao = new AppConfigDao(config(daoConfigMap, AppConfigDao.class, type), this);
        // Registering by entity class is what routes generic calls given a Wallp, Category or
        // AppConfig to the matching DAO.
        registerDao(Wallp.class, wallpDao);
        registerDao(Category.class, categoryDao);
        registerDao(AppConfig.class, appConfigDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // Clones the master's config so each session gets its own identity scope; a DAO class
        // missing from the map makes get return null, and this line then throws
        // NullPointerException.
        DaoConfig config = map.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public WallpDao getWallpDao() {
        return wallpDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public AppConfigDao getAppConfigDao() {
        return appConfigDao;
    }
}
