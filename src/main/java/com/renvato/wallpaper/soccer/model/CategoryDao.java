/*
 * Maps Category to the CATEGORY table for greenDAO, where the category list is cached after each
 * successful fetch. Properties, createTable, bindValues and readEntity share the column indices 0
 * to 4 and must stay in step.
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

/** DAO for table "CATEGORY". */
public class CategoryDao extends AbstractDao<Category, Long> {
    public static final String TABLENAME = "CATEGORY";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Title = new Property(1, String.class, "title", false, "TITLE");
        public static final Property Thumb = new Property(2, String.class, "thumb", false, "THUMB");
        public static final Property Status = new Property(3, String.class, "status", false, "STATUS");
        public static final Property Url = new Property(4, String.class, "url", false, "URL");
    }

    public CategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db) {
        // No column is NOT NULL, so any Category field may be missing.
        db.execSQL("CREATE TABLE \"CATEGORY\" (\"_id\" INTEGER PRIMARY KEY ,\"TITLE\" TEXT,\"THUMB\" TEXT,"
                + "\"STATUS\" TEXT,\"URL\" TEXT);");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Category entity) {
        // Clears earlier bindings, so a null title, thumb, status or url is stored as SQL NULL.
        stmt.clearBindings();
        // Position 1 is _id; leaving it unbound when the id is null lets SQLite pick the row id.
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.title != null) stmt.bindString(2, entity.title);
        if (entity.thumb != null) stmt.bindString(3, entity.thumb);
        if (entity.status != null) stmt.bindString(4, entity.status);
        if (entity.url != null) stmt.bindString(5, entity.url);
    }

    @Override
    protected void readEntity(Cursor cursor, Category entity, int offset) {
        // Reads columns offset through offset + 4 in the same order they are bound.
        entity.id = readKey(cursor, offset);
        entity.title = cursor.getString(offset + 1);
        entity.thumb = cursor.getString(offset + 2);
        entity.status = cursor.getString(offset + 3);
        entity.url = cursor.getString(offset + 4);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Category entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Category readEntity(Cursor cursor, int offset) {
        // Creates a fresh Category for each row and leaves the field filling to the three-argument
        // readEntity.
        Category entity = new Category();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null, not 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected Long updateKeyAfterInsert(Category entity, long rowId) {
        // Copies the new row id into the entity, for example after insertInTx.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(Category entity) {
        return entity == null ? null : entity.id;
    }

    @Override
    protected boolean hasKey(Category entity) {
        return entity.id != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
