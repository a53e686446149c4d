/*
 * Maps FileRecord objects to the FILE_RECORD table and back: createTable and dropTable build the
 * SQL for the table, the bindValues methods fill an insert or update statement from an entity, and
 * the readEntity methods build or refresh an entity from a cursor row. Columns keep one order
 * everywhere: id first, then path. After an insert, updateKeyAfterInsert stores the new row id on
 * the entity.
 */
package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import model.FileRecord;

/** 
 * DAO for table "FILE_RECORD": the paths queued for the copy, cut and copy-to-URI operations,
 * which read every row (loadAll) and then clear the table (deleteAll).
*/
public class FileRecordDao extends AbstractDao<FileRecord, Long> {

    public static final String TABLENAME = "FILE_RECORD";

    /**
     * Properties of entity FileRecord.
    */
    public static class Properties {
        /**
         * Ordinal 0 matches bind index 1 and cursor column offset + 0; true marks it as the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
    }


    public FileRecordDao(DaoConfig config) {
        super(config, null);
    }

    public FileRecordDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS \"FILE_RECORD\"
        // (", so a second call does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PATH\" TEXT);"); // 1: path
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_RECORD\"");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long getKey(FileRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FileRecord entity) {
        // An entity with no id has not been inserted yet; the entity itself must not be null here.
        return entity.getId() != null;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FileRecord entity) {
        // Bindings are cleared first so a null id or path leaves its slot unbound (SQL NULL)
        // instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indices are 1-based: id at 1 and path at 2, in the table's column order.
            stmt.bindLong(1, id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; _id is at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FileRecord readEntity(Cursor cursor, int offset) {
        FileRecord entity = new FileRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // path
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FileRecord entity, int offset) {
        // Refreshes an existing object in place, with the same column order as the other
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FileRecord entity, long rowId) {
        // The row id SQLite assigned through AUTOINCREMENT goes back onto the entity, so later
        // updates and deletes find the row by key.
        entity.setId(rowId);
        return rowId;
    }
    
}
