/**
 * DAO for table "SELECTION_FILE": the paths of the stored file selection.
 */
package app.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.talbetor.greendao.SelectionFile;

public class SelectionFileDao extends AbstractDao<SelectionFile, Long> {

    public static final String TABLENAME = "SELECTION_FILE";

    /**
     * Properties of entity SelectionFile. Each ordinal is the cursor offset; the bind index is the
     * ordinal plus one.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AbsPath = new Property(1, String.class, "absPath", false, "ABS_PATH");
    }

    public SelectionFileDao(DaoConfig config) {
        super(config, null);
    }

    public SelectionFileDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SELECTION_FILE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ABS_PATH\" TEXT);"); // 1: absPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SELECTION_FILE\"");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long getKey(SelectionFile entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SelectionFile entity) {
        return entity.getId() != null;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SelectionFile entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String absPath = entity.getAbsPath();
        if (absPath != null) {
            stmt.bindString(2, absPath);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SelectionFile entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String absPath = entity.getAbsPath();
        if (absPath != null) {
            stmt.bindString(2, absPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SelectionFile readEntity(Cursor cursor, int offset) {
        return new SelectionFile(
                cursor.isNull(offset) ? null : cursor.getLong(offset), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1)); // absPath
    }

    @Override
    public void readEntity(Cursor cursor, SelectionFile entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setAbsPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(SelectionFile entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
}
