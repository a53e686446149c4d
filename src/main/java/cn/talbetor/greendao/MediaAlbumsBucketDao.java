/*
 * Maps MediaAlbumsBucket objects to rows of the MEDIA_ALBUMS_BUCKET table, whose seven columns
 * hold a bucket's cover image id and data, BUCKET_COVER_MINI_THUMB_MAGIC, display name,
 * modification time and image count. The property ordinals, the DDL column order, the bind
 * parameters (ordinal+1) and the cursor offsets (offset+ordinal) share one order. Changing a
 * column therefore means editing every method in step. The Long id is generated by SQLite when a
 * row is inserted without one, and o00oO0O then writes it back to the entity.
 */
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
import cn.talbetor.greendao.MediaAlbumsBucket;
import model.SqlBuilderConcat;
import model.SqlConcat;

/**
 * DAO for table "MEDIA_ALBUMS_BUCKET".
*/
public class MediaAlbumsBucketDao extends OooO00o_2<MediaAlbumsBucket, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "MEDIA_ALBUMS_BUCKET";

    /**
     * Properties of entity MediaAlbumsBucket.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal used for cursor offsets. Only Id has true as
         * its fourth argument and maps to the _id column, and every other property is a plain
         * column.
         */
        public final static OooO_2 Id = new OooO_2(0, Long.class, "id", true, "_id");
        public final static OooO_2 BucketCoverMiniThumbMagic = new OooO_2(1, Long.class, "bucketCoverMiniThumbMagic", false, "BUCKET_COVER_MINI_THUMB_MAGIC");
        public final static OooO_2 BucketCoverId = new OooO_2(2, Long.class, "bucketCoverId", false, "BUCKET_COVER_ID");
        public final static OooO_2 BucketCoverData = new OooO_2(3, String.class, "bucketCoverData", false, "BUCKET_COVER_DATA");
        public final static OooO_2 BucketDisplayName = new OooO_2(4, String.class, "bucketDisplayName", false, "BUCKET_DISPLAY_NAME");
        public final static OooO_2 BucketDateModified = new OooO_2(5, Long.class, "bucketDateModified", false, "BUCKET_DATE_MODIFIED");
        /**
         * ImagesCount, ordinal 6, is the last column, so it is bound at parameter 7 and read at
         * offset+6.
         */
        public final static OooO_2 ImagesCount = new OooO_2(6, Long.class, "imagesCount", false, "IMAGES_COUNT");
    }


    /**
     * Passes a null session to the superclass.
     */
    public MediaAlbumsBucketDao(DaoConfig config) {
        super(config, null);
    }
    
    public MediaAlbumsBucketDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public MediaAlbumsBucketDao(DaoConfig config, AbstractDaoSession session) {
        super(config, session);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only when asked. Without it, creating a table that already exists is
        // an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means a NULL id on insert receives a new rowid that is never reused
        // from deleted rows.
        SqlConcat.exec("CREATE TABLE ", constraint, "\"MEDIA_ALBUMS_BUCKET\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BUCKET_COVER_MINI_THUMB_MAGIC\" INTEGER," + // 1: bucketCoverMiniThumbMagic
                "\"BUCKET_COVER_ID\" INTEGER," + // 2: bucketCoverId
                "\"BUCKET_COVER_DATA\" TEXT," + // 3: bucketCoverData
                "\"BUCKET_DISPLAY_NAME\" TEXT," + // 4: bucketDisplayName
                "\"BUCKET_DATE_MODIFIED\" INTEGER," + // 5: bucketDateModified
                "\"IMAGES_COUNT\" INTEGER);", db); // 6: imagesCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQLite error.
        SqlBuilderConcat.exec(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"MEDIA_ALBUMS_BUCKET\"", db);
    }

    /** Binds the entity's values to the statement. */
    @Override
    public final void OooO0Oo(SQLiteStatement stmt, MediaAlbumsBucket entity) {
        // Resetting bindings first turns every skipped null field into NULL. Without it, a reused
        // statement would keep values from the previous entity.
        stmt.clearBindings();
 
        // A null id stays unbound, so the insert lets SQLite choose the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long bucketCoverMiniThumbMagic = entity.getBucketCoverMiniThumbMagic();
        if (bucketCoverMiniThumbMagic != null) {
            stmt.bindLong(2, bucketCoverMiniThumbMagic);
        }
 
        Long bucketCoverId = entity.getBucketCoverId();
        if (bucketCoverId != null) {
            stmt.bindLong(3, bucketCoverId);
        }
 
        String bucketCoverData = entity.getBucketCoverData();
        if (bucketCoverData != null) {
            stmt.bindString(4, bucketCoverData);
        }
 
        String bucketDisplayName = entity.getBucketDisplayName();
        if (bucketDisplayName != null) {
            stmt.bindString(5, bucketDisplayName);
        }
 
        Long bucketDateModified = entity.getBucketDateModified();
        if (bucketDateModified != null) {
            stmt.bindLong(6, bucketDateModified);
        }
 
        Long imagesCount = entity.getImagesCount();
        if (imagesCount != null) {
            stmt.bindLong(7, imagesCount);
        }
    }

    /** Binds the entity's values to the database statement. */
    @Override
    public final void OooO0o0(DatabaseStatement stmt, MediaAlbumsBucket entity) {
        // Same logic as OooO0Oo but for greenDAO's DatabaseStatement. The two bodies must stay
        // identical in order and indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long bucketCoverMiniThumbMagic = entity.getBucketCoverMiniThumbMagic();
        if (bucketCoverMiniThumbMagic != null) {
            stmt.bindLong(2, bucketCoverMiniThumbMagic);
        }
 
        Long bucketCoverId = entity.getBucketCoverId();
        if (bucketCoverId != null) {
            stmt.bindLong(3, bucketCoverId);
        }
 
        String bucketCoverData = entity.getBucketCoverData();
        if (bucketCoverData != null) {
            stmt.bindString(4, bucketCoverData);
        }
 
        String bucketDisplayName = entity.getBucketDisplayName();
        if (bucketDisplayName != null) {
            stmt.bindString(5, bucketDisplayName);
        }
 
        Long bucketDateModified = entity.getBucketDateModified();
        if (bucketDateModified != null) {
            stmt.bindLong(6, bucketDateModified);
        }
 
        Long imagesCount = entity.getImagesCount();
        if (imagesCount != null) {
            stmt.bindLong(7, imagesCount);
        }
    }

    /** Reads the primary key at the given cursor offset. */
    @Override
    public Long Oooooo(Cursor cursor, int offset) {
        // Checks isNull first because getLong cannot report NULL and would give a number instead.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Creates an entity from the cursor row starting at the given offset. */
    @Override
    public MediaAlbumsBucket OooooOo(Cursor cursor, int offset) {
        // The arguments follow the MediaAlbumsBucket constructor order. With offset 2, for
        // example, imagesCount comes from column 8.
        MediaAlbumsBucket entity = new MediaAlbumsBucket( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // bucketCoverMiniThumbMagic
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // bucketCoverId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bucketCoverData
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bucketDisplayName
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // bucketDateModified
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // imagesCount
        );
        return entity;
    }
     
    /** Fills the given entity from the cursor row starting at the given offset. */
    @Override
    public void Oooooo0(Cursor cursor, MediaAlbumsBucket entity, int offset) {
        // Refills an existing entity, setting all seven fields, including null for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBucketCoverMiniThumbMagic(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setBucketCoverId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setBucketCoverData(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBucketDisplayName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBucketDateModified(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setImagesCount(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    public final Long o00oO0O(MediaAlbumsBucket entity, long rowId) {
        // The rowid returned by an insert is the _id value of an INTEGER PRIMARY KEY table, so it
        // becomes both the entity's id and the returned key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long OooOo0O(MediaAlbumsBucket entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** Whether the entity has a key. */
    @Override
    public boolean OooOooo(MediaAlbumsBucket entity) {
        // The entity is dereferenced without a check, so callers must pass a non-null entity.
        return entity.getId() != null;
    }

    /** Entities of this table can be updated. */
    @Override
    public final boolean Oooo() {
        // Always true for this table.
        return true;
    }
    
}
