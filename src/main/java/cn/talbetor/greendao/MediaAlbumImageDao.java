/*
 * Maps MediaAlbumImage objects to rows of the MEDIA_ALBUM_IMAGE table, whose eleven columns hold
 * an image's display name, file data, thumbnail, bucket, modification time, MIME type and
 * coordinates. The Properties ordinals, the column order in createTable, the bind indexes and the
 * cursor offsets all follow one order, so the column with ordinal k is bound at parameter k+1 and
 * read at offset+k. The two bind methods copy entity fields into a prepared statement for insert
 * or update. The cursor methods build or refill entities from query rows, and the key methods read
 * or store the Long id that SQLite assigns when a row is inserted with no id.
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
import cn.talbetor.greendao.MediaAlbumImage;
import model.SqlBuilderConcat;
import model.SqlConcat;

/**
 * DAO for table "MEDIA_ALBUM_IMAGE".
*/
public class MediaAlbumImageDao extends OooO00o_2<MediaAlbumImage, Long> {

    /**
     * Must stay equal to the quoted table name that createTable and dropTable put into their SQL.
     */
    public static final String TABLENAME = "MEDIA_ALBUM_IMAGE";

    /**
     * Properties of entity MediaAlbumImage.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal, which must equal the column's position in createTable
         * and its cursor offset below. The fourth argument is true only for Id, the single key
         * column, which maps to _id.
         */
        public final static OooO_2 Id = new OooO_2(0, Long.class, "id", true, "_id");
        public final static OooO_2 DisplayName = new OooO_2(1, String.class, "displayName", false, "DISPLAY_NAME");
        public final static OooO_2 ThumbId = new OooO_2(2, Long.class, "thumbId", false, "THUMB_ID");
        public final static OooO_2 Data = new OooO_2(3, String.class, "data", false, "DATA");
        public final static OooO_2 ThumbData = new OooO_2(4, String.class, "thumbData", false, "THUMB_DATA");
        public final static OooO_2 BucketId = new OooO_2(5, Long.class, "bucketId", false, "BUCKET_ID");
        public final static OooO_2 BucketDisplayName = new OooO_2(6, String.class, "bucketDisplayName", false, "BUCKET_DISPLAY_NAME");
        public final static OooO_2 DateModified = new OooO_2(7, Long.class, "dateModified", false, "DATE_MODIFIED");
        public final static OooO_2 MimeType = new OooO_2(8, String.class, "mimeType", false, "MIME_TYPE");
        /**
         * Latitude and Longitude are Double properties stored in REAL columns, so they are bound
         * with bindDouble and read with getDouble.
         */
        public final static OooO_2 Latitude = new OooO_2(9, Double.class, "latitude", false, "LATITUDE");
        public final static OooO_2 Longitude = new OooO_2(10, Double.class, "longitude", false, "LONGITUDE");
    }


    /**
     * With no session, null is passed on to the superclass as the session.
     */
    public MediaAlbumImageDao(DaoConfig config) {
        super(config, null);
    }
    
    public MediaAlbumImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public MediaAlbumImageDao(DaoConfig config, AbstractDaoSession session) {
        super(config, session);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps IF NOT EXISTS apart from the table name. With ifNotExists false
        // the clause is empty, and SQLite then fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, inserting a NULL id makes SQLite pick
        // a new rowid that is not reused from deleted rows.
        SqlConcat.exec("CREATE TABLE ", constraint, "\"MEDIA_ALBUM_IMAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DISPLAY_NAME\" TEXT," + // 1: displayName
                "\"THUMB_ID\" INTEGER," + // 2: thumbId
                "\"DATA\" TEXT," + // 3: data
                "\"THUMB_DATA\" TEXT," + // 4: thumbData
                "\"BUCKET_ID\" INTEGER," + // 5: bucketId
                "\"BUCKET_DISPLAY_NAME\" TEXT," + // 6: bucketDisplayName
                "\"DATE_MODIFIED\" INTEGER," + // 7: dateModified
                "\"MIME_TYPE\" TEXT," + // 8: mimeType
                "\"LATITUDE\" REAL," + // 9: latitude
                "\"LONGITUDE\" REAL);", db); // 10: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is missing.
        SqlBuilderConcat.exec(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"MEDIA_ALBUM_IMAGE\"", db);
    }

    /** Binds the entity's values to the statement. */
    @Override
    public final void OooO0Oo(SQLiteStatement stmt, MediaAlbumImage entity) {
        // Clearing first resets every parameter to NULL. A field that is null below then stays
        // NULL and does not keep the value bound for an earlier entity on a reused statement.
        stmt.clearBindings();
 
        // A null id is left unbound and goes in as NULL, so SQLite generates the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(2, displayName);
        }
 
        Long thumbId = entity.getThumbId();
        if (thumbId != null) {
            stmt.bindLong(3, thumbId);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(4, data);
        }
 
        String thumbData = entity.getThumbData();
        if (thumbData != null) {
            stmt.bindString(5, thumbData);
        }
 
        Long bucketId = entity.getBucketId();
        if (bucketId != null) {
            stmt.bindLong(6, bucketId);
        }
 
        String bucketDisplayName = entity.getBucketDisplayName();
        if (bucketDisplayName != null) {
            stmt.bindString(7, bucketDisplayName);
        }
 
        Long dateModified = entity.getDateModified();
        if (dateModified != null) {
            stmt.bindLong(8, dateModified);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(9, mimeType);
        }
 
        // Parameter indexes are 1-based: latitude, ordinal 9, goes to parameter 10.
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(10, latitude);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(11, longitude);
        }
    }

    /** Binds the entity's values to the database statement. */
    @Override
    public final void OooO0o0(DatabaseStatement stmt, MediaAlbumImage entity) {
        // Repeats OooO0Oo on greenDAO's DatabaseStatement type, so a column change has to be made
        // in both methods in the same way.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(2, displayName);
        }
 
        Long thumbId = entity.getThumbId();
        if (thumbId != null) {
            stmt.bindLong(3, thumbId);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(4, data);
        }
 
        String thumbData = entity.getThumbData();
        if (thumbData != null) {
            stmt.bindString(5, thumbData);
        }
 
        Long bucketId = entity.getBucketId();
        if (bucketId != null) {
            stmt.bindLong(6, bucketId);
        }
 
        String bucketDisplayName = entity.getBucketDisplayName();
        if (bucketDisplayName != null) {
            stmt.bindString(7, bucketDisplayName);
        }
 
        Long dateModified = entity.getDateModified();
        if (dateModified != null) {
            stmt.bindLong(8, dateModified);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(9, mimeType);
        }
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(10, latitude);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(11, longitude);
        }
    }

    /** Reads the primary key at the given cursor offset. */
    @Override
    public Long Oooooo(Cursor cursor, int offset) {
        // The isNull test matters because Cursor.getLong does not return null for a NULL column.
        // For example, with offset 0 the key is column 0 and a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Creates an entity from the cursor row starting at the given offset. */
    @Override
    public MediaAlbumImage OooooOo(Cursor cursor, int offset) {
        // The offset lets the entity's columns start partway through a row. With offset 4, id is
        // read from column 4 and longitude from column 14. The argument order must match the
        // MediaAlbumImage constructor.
        MediaAlbumImage entity = new MediaAlbumImage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // displayName
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // thumbId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // data
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // thumbData
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // bucketId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bucketDisplayName
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // dateModified
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mimeType
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // latitude
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10) // longitude
        );
        return entity;
    }
     
    /** Fills the given entity from the cursor row starting at the given offset. */
    @Override
    public void Oooooo0(Cursor cursor, MediaAlbumImage entity, int offset) {
        // Overwrites all eleven fields in place, so a NULL column clears any value the entity held
        // before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDisplayName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setThumbId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setData(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setThumbData(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBucketId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setBucketDisplayName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDateModified(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setMimeType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLatitude(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setLongitude(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
     }
    
    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    public final Long o00oO0O(MediaAlbumImage entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the rowid is the _id value, so storing it here gives
        // the entity its real key. The same number is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long OooOo0O(MediaAlbumImage entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** Whether the entity has a key. */
    @Override
    public boolean OooOooo(MediaAlbumImage entity) {
        // There is no null check here, so the entity must be non-null.
        return entity.getId() != null;
    }

    /** Entities of this table can be updated. */
    @Override
    public final boolean Oooo() {
        // Returns a constant true for this table.
        return true;
    }
    
}
