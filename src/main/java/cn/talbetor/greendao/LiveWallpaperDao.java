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
 * DAO for table "LIVE_WALLPAPER": the installed live wallpapers the wallpaper screen lists.
*/
public class LiveWallpaperDao extends OooO00o_2<LiveWallpaper, Long> {

    public static final String TABLENAME = "LIVE_WALLPAPER";

    /** Properties of entity LiveWallpaper; each ordinal is the column's cursor offset. */
    public static class Properties {
        public final static OooO_2 PkgName = new OooO_2(0, String.class, "pkgName", false, "PKG_NAME");
        public final static OooO_2 _id = new OooO_2(1, Long.class, "_id", true, "_id");
        public final static OooO_2 VersionCode = new OooO_2(2, Long.class, "versionCode", false, "VERSION_CODE");
        public final static OooO_2 Name = new OooO_2(3, String.class, "name", false, "NAME");
        public final static OooO_2 ClsName = new OooO_2(4, String.class, "clsName", false, "CLS_NAME");
        public final static OooO_2 FirstInstallTime = new OooO_2(5, Long.class, "firstInstallTime", false, "FIRST_INSTALL_TIME");
        public final static OooO_2 LastUpdateTime = new OooO_2(6, Long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static OooO_2 PreviewUrl = new OooO_2(7, String.class, "previewUrl", false, "PREVIEW_URL");
        public final static OooO_2 LocalPreviewPath = new OooO_2(8, String.class, "localPreviewPath", false, "LOCAL_PREVIEW_PATH");
        public final static OooO_2 IsCurrent = new OooO_2(9, Boolean.class, "isCurrent", false, "IS_CURRENT");
        public final static OooO_2 Digest = new OooO_2(10, String.class, "digest", false, "DIGEST");
        public final static OooO_2 OrderTag = new OooO_2(11, Long.class, "orderTag", false, "ORDER_TAG");
    }

    public LiveWallpaperDao(DaoConfig config) {
        super(config, null);
    }

    public LiveWallpaperDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_WALLPAPER\" (" + //
                "\"PKG_NAME\" TEXT," + // 0: pkgName
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 1: _id
                "\"VERSION_CODE\" INTEGER," + // 2: versionCode
                "\"NAME\" TEXT," + // 3: name
                "\"CLS_NAME\" TEXT," + // 4: clsName
                "\"FIRST_INSTALL_TIME\" INTEGER," + // 5: firstInstallTime
                "\"LAST_UPDATE_TIME\" INTEGER," + // 6: lastUpdateTime
                "\"PREVIEW_URL\" TEXT," + // 7: previewUrl
                "\"LOCAL_PREVIEW_PATH\" TEXT," + // 8: localPreviewPath
                "\"IS_CURRENT\" INTEGER," + // 9: isCurrent
                "\"DIGEST\" TEXT," + // 10: digest
                "\"ORDER_TAG\" INTEGER);"); // 11: orderTag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_WALLPAPER\"");
    }

    /** Binds the entity's values to the statement; a null field stays NULL. */
    @Override
    public final void OooO0Oo(SQLiteStatement stmt, LiveWallpaper entity) {
        stmt.clearBindings();

        String pkgName = entity.getPkgName();
        if (pkgName != null) {
            stmt.bindString(1, pkgName);
        }

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(2, _id);
        }

        Long versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindLong(3, versionCode);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String clsName = entity.getClsName();
        if (clsName != null) {
            stmt.bindString(5, clsName);
        }

        Long firstInstallTime = entity.getFirstInstallTime();
        if (firstInstallTime != null) {
            stmt.bindLong(6, firstInstallTime);
        }

        Long lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(7, lastUpdateTime);
        }

        String previewUrl = entity.getPreviewUrl();
        if (previewUrl != null) {
            stmt.bindString(8, previewUrl);
        }

        String localPreviewPath = entity.getLocalPreviewPath();
        if (localPreviewPath != null) {
            stmt.bindString(9, localPreviewPath);
        }

        Boolean isCurrent = entity.getIsCurrent();
        if (isCurrent != null) {
            stmt.bindLong(10, isCurrent ? 1L : 0L);
        }

        String digest = entity.getDigest();
        if (digest != null) {
            stmt.bindString(11, digest);
        }

        Long orderTag = entity.getOrderTag();
        if (orderTag != null) {
            stmt.bindLong(12, orderTag);
        }
    }

    /** Binds the entity's values to the statement; a null field stays NULL. */
    @Override
    public final void OooO0o0(DatabaseStatement stmt, LiveWallpaper entity) {
        stmt.clearBindings();

        String pkgName = entity.getPkgName();
        if (pkgName != null) {
            stmt.bindString(1, pkgName);
        }

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(2, _id);
        }

        Long versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindLong(3, versionCode);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String clsName = entity.getClsName();
        if (clsName != null) {
            stmt.bindString(5, clsName);
        }

        Long firstInstallTime = entity.getFirstInstallTime();
        if (firstInstallTime != null) {
            stmt.bindLong(6, firstInstallTime);
        }

        Long lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(7, lastUpdateTime);
        }

        String previewUrl = entity.getPreviewUrl();
        if (previewUrl != null) {
            stmt.bindString(8, previewUrl);
        }

        String localPreviewPath = entity.getLocalPreviewPath();
        if (localPreviewPath != null) {
            stmt.bindString(9, localPreviewPath);
        }

        Boolean isCurrent = entity.getIsCurrent();
        if (isCurrent != null) {
            stmt.bindLong(10, isCurrent ? 1L : 0L);
        }

        String digest = entity.getDigest();
        if (digest != null) {
            stmt.bindString(11, digest);
        }

        Long orderTag = entity.getOrderTag();
        if (orderTag != null) {
            stmt.bindLong(12, orderTag);
        }
    }

    /** Reads the primary key at the given cursor offset. */
    @Override
    public Long Oooooo(Cursor cursor, int offset) {
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }

    /** Creates an entity from the cursor row starting at the given offset. */
    @Override
    public LiveWallpaper OooooOo(Cursor cursor, int offset) {
        LiveWallpaper entity = new LiveWallpaper( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // pkgName
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // _id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // versionCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // clsName
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // firstInstallTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // lastUpdateTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // previewUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // localPreviewPath
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // isCurrent
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // digest
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // orderTag
        );
        return entity;
    }

    /** Fills the given entity from the cursor row starting at the given offset. */
    @Override
    public void Oooooo0(Cursor cursor, LiveWallpaper entity, int offset) {
        entity.setPkgName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.set_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setVersionCode(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClsName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFirstInstallTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setLastUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setPreviewUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLocalPreviewPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsCurrent(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setDigest(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOrderTag(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
    }

    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    public final Long o00oO0O(LiveWallpaper entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }

    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long OooOo0O(LiveWallpaper entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** Whether the entity has a key. */
    @Override
    public boolean OooOooo(LiveWallpaper entity) {
        return entity.get_id() != null;
    }

    /** Entities of this table can be updated. */
    @Override
    public final boolean Oooo() {
        return true;
    }

}
