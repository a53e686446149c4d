package cn.talbetor.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import oOooOo0.OooO00o_2;
import oOooOo0.OooO_2;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MEDIA_VIDEO_ITEM": the videos the video list loader stores, one row per file.
*/
public class MediaVideoItemDao extends OooO00o_2<MediaVideoItem, Long> {

    public static final String TABLENAME = "MEDIA_VIDEO_ITEM";

    /** Properties of entity MediaVideoItem; each ordinal is the column's cursor offset. */
    public static class Properties {
        public final static OooO_2 Id = new OooO_2(0, Long.class, "id", true, "_id");
        public final static OooO_2 DisplayName = new OooO_2(1, String.class, "displayName", false, "DISPLAY_NAME");
        public final static OooO_2 Data = new OooO_2(2, String.class, "data", false, "DATA");
        public final static OooO_2 BucketId = new OooO_2(3, Long.class, "bucketId", false, "BUCKET_ID");
        public final static OooO_2 BucketDisplayName = new OooO_2(4, String.class, "bucketDisplayName", false, "BUCKET_DISPLAY_NAME");
        public final static OooO_2 DateModified = new OooO_2(5, Long.class, "dateModified", false, "DATE_MODIFIED");
        public final static OooO_2 MimeType = new OooO_2(6, String.class, "mimeType", false, "MIME_TYPE");
        public final static OooO_2 Latitude = new OooO_2(7, Double.class, "latitude", false, "LATITUDE");
        public final static OooO_2 Longitude = new OooO_2(8, Double.class, "longitude", false, "LONGITUDE");
    }

    public MediaVideoItemDao(DaoConfig config) {
        super(config, null);
    }

    public MediaVideoItemDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MEDIA_VIDEO_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DISPLAY_NAME\" TEXT," + // 1: displayName
                "\"DATA\" TEXT," + // 2: data
                "\"BUCKET_ID\" INTEGER," + // 3: bucketId
                "\"BUCKET_DISPLAY_NAME\" TEXT," + // 4: bucketDisplayName
                "\"DATE_MODIFIED\" INTEGER," + // 5: dateModified
                "\"MIME_TYPE\" TEXT," + // 6: mimeType
                "\"LATITUDE\" REAL," + // 7: latitude
                "\"LONGITUDE\" REAL);"); // 8: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEDIA_VIDEO_ITEM\"");
    }

    /** Binds the entity's values to the statement; a null field stays NULL. */
    @Override
    public final void OooO0Oo(SQLiteStatement stmt, MediaVideoItem entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(2, displayName);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }

        Long bucketId = entity.getBucketId();
        if (bucketId != null) {
            stmt.bindLong(4, bucketId);
        }

        String bucketDisplayName = entity.getBucketDisplayName();
        if (bucketDisplayName != null) {
            stmt.bindString(5, bucketDisplayName);
        }

        Long dateModified = entity.getDateModified();
        if (dateModified != null) {
            stmt.bindLong(6, dateModified);
        }

        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(7, mimeType);
        }

        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(8, latitude);
        }

        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(9, longitude);
        }
    }

    /** Binds the entity's values to the statement; a null field stays NULL. */
    @Override
    public final void OooO0o0(DatabaseStatement stmt, MediaVideoItem entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(2, displayName);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }

        Long bucketId = entity.getBucketId();
        if (bucketId != null) {
            stmt.bindLong(4, bucketId);
        }

        String bucketDisplayName = entity.getBucketDisplayName();
        if (bucketDisplayName != null) {
            stmt.bindString(5, bucketDisplayName);
        }

        Long dateModified = entity.getDateModified();
        if (dateModified != null) {
            stmt.bindLong(6, dateModified);
        }

        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(7, mimeType);
        }

        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(8, latitude);
        }

        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(9, longitude);
        }
    }

    /** Reads the primary key at the given cursor offset. */
    @Override
    public Long Oooooo(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** Creates an entity from the cursor row starting at the given offset. */
    @Override
    public MediaVideoItem OooooOo(Cursor cursor, int offset) {
        MediaVideoItem entity = new MediaVideoItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // displayName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // data
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // bucketId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bucketDisplayName
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // dateModified
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mimeType
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // latitude
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8) // longitude
        );
        return entity;
    }

    /** Fills the given entity from the cursor row starting at the given offset. */
    @Override
    public void Oooooo0(Cursor cursor, MediaVideoItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDisplayName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBucketId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setBucketDisplayName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDateModified(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setMimeType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLatitude(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setLongitude(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
    }

    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    public final Long o00oO0O(MediaVideoItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long OooOo0O(MediaVideoItem entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** Whether the entity has a key. */
    @Override
    public boolean OooOooo(MediaVideoItem entity) {
        return entity.getId() != null;
    }

    /** Entities of this table can be updated. */
    @Override
    public final boolean Oooo() {
        return true;
    }

}
