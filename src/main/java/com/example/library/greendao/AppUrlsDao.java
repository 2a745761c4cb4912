/*
 * Maps AppUrls to the APP_URLS table, which has an autoincrement _id key and a URL text column.
 * The Properties ordinals fix the column order. bindValues writes that order to 1-based statement
 * slots, and the read methods read it from 0-based cursor offsets. After an insert with a null id,
 * SQLite assigns the row id and updateKeyAfterInsert writes it back into the entity.
 */
package com.example.library.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.library.bean.AppUrls;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "APP_URLS", in the shape greenDAO's generator gives.
 */
public class AppUrlsDao extends AbstractDao<AppUrls, Long> {

    public static final String TABLENAME = "APP_URLS";

    public static class Properties {
        /**
         * Ordinals 0 and 1 must match the column order in createTable and the offset + 0 and
         * offset + 1 reads below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
    }

    public AppUrlsDao(DaoConfig config) {
        super(config);
    }

    public AppUrlsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement runs without error on a database that already has the table;
        // OpenHelper.onCreate passes false.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP_URLS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"URL\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_URLS\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppUrls entity) {
        // Clearing stops a reused statement from keeping the previous entity's values, and a field
        // left unbound is stored as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite's AUTOINCREMENT picks the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
    }

    /**
     * Does the same binding as above for the platform SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AppUrls entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check keeps a NULL column as null instead of the number getLong would return;
        // offset lets the columns start later in a wider cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AppUrls readEntity(Cursor cursor, int offset) {
        return new AppUrls(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, AppUrls entity, int offset) {
        // Refills an existing instance in place instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(AppUrls entity, long rowId) {
        // For example, the first insert's rowId 1 becomes the entity's id, so later updates and
        // deletes find that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AppUrls entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(AppUrls entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
