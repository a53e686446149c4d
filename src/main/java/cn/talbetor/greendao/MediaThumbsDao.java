package cn.talbetor.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import oOooOo0.OooO00o_2;
import oOooOo0.OooO_2;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.talbetor.greendao.DaoSession;
import cn.talbetor.greendao.MediaThumbs;
import model.SqlBuilderConcat;
import model.SqlConcat;

/**
 * DAO for table "MEDIA_THUMBS".
*/
public class MediaThumbsDao extends OooO00o_2<MediaThumbs, String> {

    public static final String TABLENAME = "MEDIA_THUMBS";

    /**
     * Properties of entity MediaThumbs.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Path is the key, which is why the key type of this DAO is String. THUMB holds raw bytes
         * stored as a BLOB.
         */
        public final static OooO_2 Path = new OooO_2(0, String.class, "path", true, "PATH");
        public final static OooO_2 Thumb = new OooO_2(1, byte[].class, "thumb", false, "THUMB");
        public final static OooO_2 Modified = new OooO_2(2, Long.class, "modified", false, "MODIFIED");
    }


    public MediaThumbsDao(DaoConfig config) {
        super(config, null);
    }
    
    public MediaThumbsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public MediaThumbsDao(DaoConfig config, AbstractDaoSession session) {
        super(config, session);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PATH is a TEXT primary key, so it is not the rowid and has to come from the entity. NOT
        // NULL makes SQLite reject a row with no path.
        SqlConcat.exec("CREATE TABLE ", constraint, "\"MEDIA_THUMBS\" (" + //
                "\"PATH\" TEXT PRIMARY KEY NOT NULL ," + // 0: path
                "\"THUMB\" BLOB," + // 1: thumb
                "\"MODIFIED\" INTEGER);", db); // 2: modified
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        SqlBuilderConcat.exec(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"MEDIA_THUMBS\"", db);
    }

    /** Binds the entity's values to the statement. */
    @Override
    public final void OooO0Oo(SQLiteStatement stmt, MediaThumbs entity) {
        // A null field is skipped rather than bound. Without this clear, a statement bound earlier
        // would keep the old value in that slot instead of NULL.
        stmt.clearBindings();
 
        String path = entity.getPath();
        // A null path leaves parameter 1 as NULL, which the NOT NULL key rejects on insert.
        if (path != null) {
            stmt.bindString(1, path);
        }
 
        byte[] thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindBlob(2, thumb);
        }
 
        Long modified = entity.getModified();
        if (modified != null) {
            stmt.bindLong(3, modified);
        }
    }

    /** Binds the entity's values to the database statement. */
    @Override
    public final void OooO0o0(DatabaseStatement stmt, MediaThumbs entity) {
        stmt.clearBindings();
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(1, path);
        }
 
        byte[] thumb = entity.getThumb();
        if (thumb != null) {
            // A null thumbnail is stored as NULL, which stays distinct from an empty array.
            stmt.bindBlob(2, thumb);
        }
 
        Long modified = entity.getModified();
        if (modified != null) {
            stmt.bindLong(3, modified);
        }
    }

    /** Reads the primary key at the given cursor offset. */
    @Override
    public String Oooooo(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** Creates an entity from the cursor row starting at the given offset. */
    @Override
    public MediaThumbs OooooOo(Cursor cursor, int offset) {
        // Checking isNull first keeps SQL NULL as null for the key, the blob and the timestamp.
        // Columns are read at offset + 0 through offset + 2 in table order.
        MediaThumbs entity = new MediaThumbs( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // path
            cursor.isNull(offset + 1) ? null : cursor.getBlob(offset + 1), // thumb
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // modified
        );
        return entity;
    }
     
    /** Fills the given entity from the cursor row starting at the given offset. */
    @Override
    public void Oooooo0(Cursor cursor, MediaThumbs entity, int offset) {
        entity.setPath(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setThumb(cursor.isNull(offset + 1) ? null : cursor.getBlob(offset + 1));
        entity.setModified(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** The key is the path, so the row id assigned on insert is not used. */
    @Override
    public final String o00oO0O(MediaThumbs entity, long rowId) {
        return entity.getPath();
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public String OooOo0O(MediaThumbs entity) {
        if(entity != null) {
            return entity.getPath();
        } else {
            return null;
        }
    }

    /** Whether the entity has a key. */
    @Override
    public boolean OooOooo(MediaThumbs entity) {
        // Unlike the key getter above, this dereferences the entity, so a null entity is not
        // accepted here.
        return entity.getPath() != null;
    }

    /** Entities of this table can be updated. */
    @Override
    public final boolean Oooo() {
        return true;
    }
    
}
