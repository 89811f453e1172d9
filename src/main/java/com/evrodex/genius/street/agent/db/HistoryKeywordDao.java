/*
 * greenDAO mapping between HistoryKeyword objects and the HISTORY_KEYWORD table, which has an
 * autoincrement _id key and a HISTORY_KEY text column. Property ordinals set the column order.
 * Cursor reads use offset plus ordinal, and statement binds use ordinal plus one, so all three
 * must stay in step if a column is added. On insert, bindValues fills the statement, then
 * updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.evrodex.genius.street.agent.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evrodex.genius.street.agent.gen.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HistoryKeywordDao extends AbstractDao<HistoryKeyword, Long> {

    public static final String TABLENAME = "HISTORY_KEYWORD";

    /**
     * Properties of entity HistoryKeyword.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        /**
         * Ordinal 0 is read at cursor offset+0 and bound at statement index 1; the flag true marks
         * it as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");

        public final static Property HistoryKey = new Property(1, String.class, "historyKey", false, "HISTORY_KEY");
    }

    /**使用{@link DaoSession}
     * @param config
     * @param daoSession
     */
    public HistoryKeywordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    public HistoryKeywordDao(DaoConfig config) {
        super(config);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is a no-op on an existing table, so it is safe to
        // run on every open.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_KEYWORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HISTORY_KEY\" TEXT);"); // 1: historyKey
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_KEYWORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryKeyword entity) {
        // Clearing first makes every skipped field bind as SQL NULL instead of keeping a value
        // from the previous entity; a null id is left unbound so SQLite assigns the next
        // autoincrement value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String historyKey = entity.getHistoryKey();
        if (historyKey != null) {
            stmt.bindString(2, historyKey);
        }



    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryKeyword entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String historyKey = entity.getHistoryKey();
        if (historyKey != null) {
            stmt.bindString(2, historyKey);
        }

    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id so the caller can tell a missing key from key 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryKeyword readEntity(Cursor cursor, int offset) {
        // Argument order must match the constructor's (id, historyKey) order and the column
        // offsets; a NULL column becomes a null field.
        HistoryKeyword entity = new HistoryKeyword( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // historyKey

        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryKeyword entity, int offset) {
        // Fills an existing instance instead of allocating one, with the same NULL-to-null rule as
        // the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHistoryKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));

    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryKeyword entity, long rowId) {
        // Copies the SQLite row id into the entity, so after an insert with a null id the object
        // holds its generated key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryKeyword entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryKeyword entity) {
        // A null id means the entity has never been stored or assigned a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on this entity.
        return true;
    }
}
