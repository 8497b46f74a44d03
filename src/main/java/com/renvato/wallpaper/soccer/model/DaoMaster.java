/*
 * Ties the three entity DAOs to one schema version. The constructor registers each DAO class so
 * that newSession can build them, and OpenHelper creates their three tables when the database file
 * is new. A table added to the schema must be both registered here and created in onCreate.
 */
package com.renvato.wallpaper.soccer.model;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Entry point of the greenDAO schema: registers the DAOs and opens sessions. */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(WallpDao.class);
        registerDaoClass(CategoryDao.class);
        registerDaoClass(AppConfigDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default session uses an identity scope, so a row loaded twice within it yields the
        // same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables when the database file is first made. */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            WallpDao.createTable(db);
            CategoryDao.createTable(db);
            AppConfigDao.createTable(db);
        }
    }
}
