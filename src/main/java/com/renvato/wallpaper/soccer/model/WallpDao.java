/*
 * Maps Wallp to the Wallpaper table for greenDAO using three columns, _id, IMAGE and THUMB, whose
 * indices 0 to 2 are shared by Properties, createTable, bindValues and readEntity. isLast has no
 * column, so a Wallp read back always has it false.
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

/** DAO for table "Wallpaper" (the favourites). */
public class WallpDao extends AbstractDao<Wallp, Long> {
    public static final String TABLENAME = "Wallpaper";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Image = new Property(1, String.class, "image", false, "IMAGE");
        public static final Property Thumb = new Property(2, String.class, "thumb", false, "THUMB");
    }

    public WallpDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db) {
        // IMAGE and THUMB allow NULL; _id is an INTEGER PRIMARY KEY, so SQLite fills it on insert
        // when it is left NULL.
        db.execSQL("CREATE TABLE \"Wallpaper\" (\"_id\" INTEGER PRIMARY KEY ,\"IMAGE\" TEXT,\"THUMB\" TEXT);");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Wallp entity) {
        // Clearing first means a null image or thumb is stored as SQL NULL, not as a value from an
        // earlier bind.
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.image != null) stmt.bindString(2, entity.image);
        if (entity.thumb != null) stmt.bindString(3, entity.thumb);
    }

    @Override
    protected void readEntity(Cursor cursor, Wallp entity, int offset) {
        // With offset 0, _id comes from column 0, IMAGE from 1 and THUMB from 2.
        entity.id = readKey(cursor, offset);
        entity.image = cursor.getString(offset + 1);
        entity.thumb = cursor.getString(offset + 2);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Wallp entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Wallp readEntity(Cursor cursor, int offset) {
        Wallp entity = new Wallp();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL key column reads as null rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected Long updateKeyAfterInsert(Wallp entity, long rowId) {
        // Writes SQLite's new row id back, so hasKey now reports the entity as stored.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(Wallp entity) {
        return entity == null ? null : entity.id;
    }

    @Override
    protected boolean hasKey(Wallp entity) {
        return entity.id != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
