/*
 * Maps AppConfig to the APP_CONFIG table for greenDAO. Properties fixes each column's index and
 * name, createTable makes the table, bindValues writes an entity into a statement, and readEntity
 * reads a cursor row back. All of them share the column order 0 to 5, so a new field needs the
 * same index in each place.
 */
package com.renvato.wallpaper.soccer.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "APP_CONFIG". */
public class AppConfigDao extends AbstractDao<AppConfig, Long> {
    public static final String TABLENAME = "APP_CONFIG";

    public static class Properties {
        /**
         * Ordinal 0 is the primary key and maps to SQLite's _id column; the true flag marks it as
         * the key.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property BannerId = new Property(1, String.class, "bannerId", false, "BANNER_ID");
        public static final Property InterstitialId = new Property(2, String.class, "interstitialId", false, "INTERSTITIAL_ID");
        public static final Property VideoId = new Property(3, String.class, "videoId", false, "VIDEO_ID");
        public static final Property RewardedInterstitialAd = new Property(4, String.class, "rewardedInterstitialAd", false, "REWARDED_INTERSTITIAL_AD");
        public static final Property Version = new Property(5, int.class, "version", false, "VERSION");
    }

    public AppConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db) {
        // VERSION is NOT NULL because it holds an int that is always bound; every text column may
        // be NULL.
        db.execSQL("CREATE TABLE \"APP_CONFIG\" (\"_id\" INTEGER PRIMARY KEY ,\"BANNER_ID\" TEXT,\"INTERSTITIAL_ID\" TEXT,"
                + "\"VIDEO_ID\" TEXT,\"REWARDED_INTERSTITIAL_AD\" TEXT,\"VERSION\" INTEGER NOT NULL );");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, AppConfig entity) {
        // Clearing first makes each null field go in as SQL NULL instead of a value left from an
        // earlier bind.
        stmt.clearBindings();
        // Bind positions are one-based, and position 1 is _id; a null id leaves it unbound so
        // SQLite assigns the row id.
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.bannerId != null) stmt.bindString(2, entity.bannerId);
        if (entity.interstitialId != null) stmt.bindString(3, entity.interstitialId);
        if (entity.videoId != null) stmt.bindString(4, entity.videoId);
        if (entity.rewardedInterstitialAd != null) stmt.bindString(5, entity.rewardedInterstitialAd);
        stmt.bindLong(6, entity.version);
    }

    @Override
    protected void readEntity(Cursor cursor, AppConfig entity, int offset) {
        // offset is where this entity's columns start in the row; with offset 0, _id is column 0
        // and VERSION is column 5.
        entity.id = readKey(cursor, offset);
        entity.bannerId = cursor.getString(offset + 1);
        entity.interstitialId = cursor.getString(offset + 2);
        entity.videoId = cursor.getString(offset + 3);
        entity.rewardedInterstitialAd = cursor.getString(offset + 4);
        entity.version = cursor.getInt(offset + 5);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AppConfig entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected AppConfig readEntity(Cursor cursor, int offset) {
        AppConfig entity = new AppConfig();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields a null key rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected Long updateKeyAfterInsert(AppConfig entity, long rowId) {
        // Stores the row id SQLite assigned into the entity, so a later update finds the row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(AppConfig entity) {
        return entity == null ? null : entity.id;
    }

    @Override
    protected boolean hasKey(AppConfig entity) {
        return entity.id != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
