package cn.talbetor.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VIEW_HISTORY": the files and archive entries the user opened, newest id last.
*/
public class ViewHistoryDao extends AbstractDao<ViewHistory, Long> {

    public static final String TABLENAME = "VIEW_HISTORY";

    /**
     * Properties of entity ViewHistory.
     * Each ordinal is the cursor offset, and the ordinal plus one is the bind index.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property AbsPath = new Property(2, String.class, "absPath", false, "ABS_PATH");
        public final static Property InnerPath = new Property(3, String.class, "innerPath", false, "INNER_PATH");
        public final static Property IsDirectory = new Property(4, Boolean.class, "isDirectory", false, "IS_DIRECTORY");
        public final static Property Time = new Property(5, Long.class, "time", false, "TIME");
    }


    public ViewHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public ViewHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIEW_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"ABS_PATH\" TEXT," + // 2: absPath
                "\"INNER_PATH\" TEXT," + // 3: innerPath
                "\"IS_DIRECTORY\" INTEGER," + // 4: isDirectory
                "\"TIME\" INTEGER);"); // 5: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIEW_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ViewHistory entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String absPath = entity.getAbsPath();
        if (absPath != null) {
            stmt.bindString(3, absPath);
        }
 
        String innerPath = entity.getInnerPath();
        if (innerPath != null) {
            stmt.bindString(4, innerPath);
        }
 
        Boolean isDirectory = entity.getIsDirectory();
        if (isDirectory != null) {
            stmt.bindLong(5, isDirectory ? 1L: 0L);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(6, time);
        }
    }

    /** Must stay identical to the DatabaseStatement overload. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ViewHistory entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String absPath = entity.getAbsPath();
        if (absPath != null) {
            stmt.bindString(3, absPath);
        }
 
        String innerPath = entity.getInnerPath();
        if (innerPath != null) {
            stmt.bindString(4, innerPath);
        }
 
        Boolean isDirectory = entity.getIsDirectory();
        if (isDirectory != null) {
            stmt.bindLong(5, isDirectory ? 1L: 0L);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(6, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ViewHistory readEntity(Cursor cursor, int offset) {
        ViewHistory entity = new ViewHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // absPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // innerPath
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isDirectory
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ViewHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAbsPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInnerPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsDirectory(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ViewHistory entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ViewHistory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ViewHistory entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
