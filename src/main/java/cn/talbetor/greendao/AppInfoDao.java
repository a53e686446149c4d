/*
 * Maps WallpaperAppInfo objects to rows of the APP_INFO SQLite table for greenDAO's AbstractDao,
 * which handles querying, caching and the insert and update flow. createTable and dropTable manage
 * the schema. The bindValues overloads write an entity into a prepared statement. readKey and the
 * readEntity methods rebuild entities from a cursor row. Every step relies on one shared column
 * order: the Properties ordinals, the CREATE TABLE column list, the bind indices (ordinal + 1) and
 * the cursor offsets (offset + ordinal) must all line up, so a column has to be added or moved in
 * all of them together.
 */
package cn.talbetor.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import cn.talbetor.greendao.DaoSession;
import model.SqlCreateHelper;
import model.SqlDropHelper;
import model.WallpaperAppInfo;

/** 
 * DAO for table "APP_INFO".
*/
public class AppInfoDao extends AbstractDao<WallpaperAppInfo, Long> {

    /**
     * The same name appears quoted inside the strings in createTable and dropTable, so a rename
     * has to touch all three.
     */
    public static final String TABLENAME = "APP_INFO";

    /**
     * Properties of entity WallpaperAppInfo.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's position in CREATE TABLE and its cursor offset, and is one
         * less than its bind index. For example, IsCurrent has ordinal 10, is bound at index 11
         * and is read at offset + 10. Id is the only property flagged as primary key, and it maps
         * to the "_id" column rather than "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PkgName = new Property(1, String.class, "pkgName", false, "PKG_NAME");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property VersionCode = new Property(3, Long.class, "versionCode", false, "VERSION_CODE");
        public final static Property ClsName = new Property(4, String.class, "clsName", false, "CLS_NAME");
        public final static Property PreviewUrl = new Property(5, String.class, "previewUrl", false, "PREVIEW_URL");
        public final static Property LocalPreviewPath = new Property(6, String.class, "localPreviewPath", false, "LOCAL_PREVIEW_PATH");
        /**
         * This is the only property declared with a primitive type (int), so an entity can never
         * hold a null here. That matches the NOT NULL column and the unconditional bind and read
         * of this value.
         */
        public final static Property VibrantColor = new Property(7, int.class, "vibrantColor", false, "VIBRANT_COLOR");
        public final static Property FirstInstallTime = new Property(8, Long.class, "firstInstallTime", false, "FIRST_INSTALL_TIME");
        public final static Property LastUpdateTime = new Property(9, Long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        /**
         * Boolean properties are stored in INTEGER columns as 1 or 0, and a null Boolean is stored
         * as SQL NULL.
         */
        public final static Property IsCurrent = new Property(10, Boolean.class, "isCurrent", false, "IS_CURRENT");
        public final static Property Digest = new Property(11, String.class, "digest", false, "DIGEST");
        public final static Property OrderTag = new Property(12, Long.class, "orderTag", false, "ORDER_TAG");
        public final static Property AppCategory = new Property(13, Long.class, "appCategory", false, "APP_CATEGORY");
        public final static Property CategoryTitle = new Property(14, String.class, "categoryTitle", false, "CATEGORY_TITLE");
        /**
         * The thumbnail bytes go into a BLOB column as they are, with no encoding step.
         */
        public final static Property Thumb = new Property(15, byte[].class, "thumb", false, "THUMB");
        public final static Property IsDesk = new Property(16, Boolean.class, "isDesk", false, "IS_DESK");
        public final static Property IsWallpaper = new Property(17, Boolean.class, "isWallpaper", false, "IS_WALLPAPER");
        public final static Property HasAndroidData = new Property(18, Boolean.class, "hasAndroidData", false, "HAS_ANDROID_DATA");
        public final static Property HasAndroidObb = new Property(19, Boolean.class, "hasAndroidObb", false, "HAS_ANDROID_OBB");
    }


    /**
     * Passes a null session, so this instance has no DaoSession attached.
     */
    public AppInfoDao(DaoConfig config) {
        super(config, null);
    }
    
    /**
     * This overload accepts the generated DaoSession type. It forwards the session exactly as the
     * AbstractDaoSession overload does.
     */
    public AppInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public AppInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "APP_INFO"
        // (...), so repeating the call on an existing table is not an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The pieces and db are passed to SqlCreateHelper.execute. Column order here fixes the
        // cursor offsets that readEntity uses, and only _id (AUTOINCREMENT primary key) and
        // VIBRANT_COLOR carry NOT NULL. Every other column accepts NULL.
        SqlCreateHelper.execute("CREATE TABLE ", constraint, "\"APP_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PKG_NAME\" TEXT," + // 1: pkgName
                "\"NAME\" TEXT," + // 2: name
                "\"VERSION_CODE\" INTEGER," + // 3: versionCode
                "\"CLS_NAME\" TEXT," + // 4: clsName
                "\"PREVIEW_URL\" TEXT," + // 5: previewUrl
                "\"LOCAL_PREVIEW_PATH\" TEXT," + // 6: localPreviewPath
                "\"VIBRANT_COLOR\" INTEGER NOT NULL ," + // 7: vibrantColor
                "\"FIRST_INSTALL_TIME\" INTEGER," + // 8: firstInstallTime
                "\"LAST_UPDATE_TIME\" INTEGER," + // 9: lastUpdateTime
                "\"IS_CURRENT\" INTEGER," + // 10: isCurrent
                "\"DIGEST\" TEXT," + // 11: digest
                "\"ORDER_TAG\" INTEGER," + // 12: orderTag
                "\"APP_CATEGORY\" INTEGER," + // 13: appCategory
                "\"CATEGORY_TITLE\" TEXT," + // 14: categoryTitle
                "\"THUMB\" BLOB," + // 15: thumb
                "\"IS_DESK\" INTEGER," + // 16: isDesk
                "\"IS_WALLPAPER\" INTEGER," + // 17: isWallpaper
                "\"HAS_ANDROID_DATA\" INTEGER," + // 18: hasAndroidData
                "\"HAS_ANDROID_OBB\" INTEGER);" // 19: hasAndroidObb
                , db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, "IF EXISTS " is placed between "DROP TABLE " and the quoted table
        // name.
        SqlDropHelper.execute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"APP_INFO\"", db);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows readEntity(Cursor, entity, offset) to refresh an entity that
        // already exists in place, instead of requiring a new object.
        return true;
    }

    @Override
    public Long getKey(WallpaperAppInfo entity) {
        // A null entity yields a null key instead of an exception. hasKey, by contrast,
        // dereferences its argument directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(WallpaperAppInfo entity) {
        // The entity must be non-null. The result is false while id is null, for example before an
        // insert, after which updateKeyAfterInsert stores the new row id.
        return entity.getId() != null;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, WallpaperAppInfo entity) {
        // Clearing first matters because a field skipped below while null then binds as SQL NULL,
        // instead of keeping a value left from an earlier use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // If id is null, index 1 stays unbound, so the INTEGER PRIMARY KEY AUTOINCREMENT
            // column lets SQLite pick the row id.
            stmt.bindLong(1, id);
        }
 
        String pkgName = entity.getPkgName();
        if (pkgName != null) {
            stmt.bindString(2, pkgName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Long versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindLong(4, versionCode);
        }
 
        String clsName = entity.getClsName();
        if (clsName != null) {
            stmt.bindString(5, clsName);
        }
 
        String previewUrl = entity.getPreviewUrl();
        if (previewUrl != null) {
            stmt.bindString(6, previewUrl);
        }
 
        String localPreviewPath = entity.getLocalPreviewPath();
        if (localPreviewPath != null) {
            stmt.bindString(7, localPreviewPath);
        }
        // The value is bound without a null check, because getVibrantColor returns a primitive
        // int.
        stmt.bindLong(8, entity.getVibrantColor());
 
        Long firstInstallTime = entity.getFirstInstallTime();
        if (firstInstallTime != null) {
            stmt.bindLong(9, firstInstallTime);
        }
 
        Long lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(10, lastUpdateTime);
        }
 
        Boolean isCurrent = entity.getIsCurrent();
        if (isCurrent != null) {
            // Booleans are stored as integers: true binds 1 and false binds 0 at index 11.
            stmt.bindLong(11, isCurrent ? 1L: 0L);
        }
 
        String digest = entity.getDigest();
        if (digest != null) {
            stmt.bindString(12, digest);
        }
 
        Long orderTag = entity.getOrderTag();
        if (orderTag != null) {
            stmt.bindLong(13, orderTag);
        }
 
        Long appCategory = entity.getAppCategory();
        if (appCategory != null) {
            stmt.bindLong(14, appCategory);
        }
 
        String categoryTitle = entity.getCategoryTitle();
        if (categoryTitle != null) {
            stmt.bindString(15, categoryTitle);
        }
 
        byte[] thumb = entity.getThumb();
        if (thumb != null) {
            // The byte array is bound as a BLOB at index 16, matching the THUMB column.
            stmt.bindBlob(16, thumb);
        }
 
        Boolean isDesk = entity.getIsDesk();
        if (isDesk != null) {
            stmt.bindLong(17, isDesk ? 1L: 0L);
        }
 
        Boolean isWallpaper = entity.getIsWallpaper();
        if (isWallpaper != null) {
            stmt.bindLong(18, isWallpaper ? 1L: 0L);
        }
 
        Boolean hasAndroidData = entity.getHasAndroidData();
        if (hasAndroidData != null) {
            stmt.bindLong(19, hasAndroidData ? 1L: 0L);
        }
 
        Boolean hasAndroidObb = entity.getHasAndroidObb();
        if (hasAndroidObb != null) {
            // Index 20 is the last of the 20 placeholders. Any statement passed in must have
            // exactly this column order.
            stmt.bindLong(20, hasAndroidObb ? 1L: 0L);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WallpaperAppInfo entity) {
        // This overload performs the same per-field steps with greenDAO's DatabaseStatement
        // instead of the Android SQLiteStatement. The two must stay in step, field by field, or
        // one path would write columns differently.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pkgName = entity.getPkgName();
        if (pkgName != null) {
            stmt.bindString(2, pkgName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Long versionCode = entity.getVersionCode();
        if (versionCode != null) {
            stmt.bindLong(4, versionCode);
        }
 
        String clsName = entity.getClsName();
        if (clsName != null) {
            stmt.bindString(5, clsName);
        }
 
        String previewUrl = entity.getPreviewUrl();
        if (previewUrl != null) {
            stmt.bindString(6, previewUrl);
        }
 
        String localPreviewPath = entity.getLocalPreviewPath();
        if (localPreviewPath != null) {
            stmt.bindString(7, localPreviewPath);
        }
        stmt.bindLong(8, entity.getVibrantColor());
 
        Long firstInstallTime = entity.getFirstInstallTime();
        if (firstInstallTime != null) {
            stmt.bindLong(9, firstInstallTime);
        }
 
        Long lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(10, lastUpdateTime);
        }
 
        Boolean isCurrent = entity.getIsCurrent();
        if (isCurrent != null) {
            stmt.bindLong(11, isCurrent ? 1L: 0L);
        }
 
        String digest = entity.getDigest();
        if (digest != null) {
            stmt.bindString(12, digest);
        }
 
        Long orderTag = entity.getOrderTag();
        if (orderTag != null) {
            stmt.bindLong(13, orderTag);
        }
 
        Long appCategory = entity.getAppCategory();
        if (appCategory != null) {
            stmt.bindLong(14, appCategory);
        }
 
        String categoryTitle = entity.getCategoryTitle();
        if (categoryTitle != null) {
            stmt.bindString(15, categoryTitle);
        }
 
        byte[] thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindBlob(16, thumb);
        }
 
        Boolean isDesk = entity.getIsDesk();
        if (isDesk != null) {
            stmt.bindLong(17, isDesk ? 1L: 0L);
        }
 
        Boolean isWallpaper = entity.getIsWallpaper();
        if (isWallpaper != null) {
            stmt.bindLong(18, isWallpaper ? 1L: 0L);
        }
 
        Boolean hasAndroidData = entity.getHasAndroidData();
        if (hasAndroidData != null) {
            stmt.bindLong(19, hasAndroidData ? 1L: 0L);
        }
 
        Boolean hasAndroidObb = entity.getHasAndroidObb();
        if (hasAndroidObb != null) {
            stmt.bindLong(20, hasAndroidObb ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row slice that begins at offset. A NULL there yields
        // a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WallpaperAppInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order, with each nullable column checked by isNull first so
        // NULL becomes a null field. VIBRANT_COLOR is read with getInt and no check, matching its
        // NOT NULL column. Boolean columns are read as short and compared with 0, so a stored 1
        // gives true, 0 gives false, and any other non-zero value also gives true.
        WallpaperAppInfo entity = new WallpaperAppInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pkgName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // versionCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // clsName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // previewUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // localPreviewPath
            cursor.getInt(offset + 7), // vibrantColor
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // firstInstallTime
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // lastUpdateTime
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // isCurrent
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // digest
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // orderTag
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // appCategory
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // categoryTitle
            cursor.isNull(offset + 15) ? null : cursor.getBlob(offset + 15), // thumb
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // isDesk
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // isWallpaper
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // hasAndroidData
            cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0 // hasAndroidObb
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WallpaperAppInfo entity, int offset) {
        // This fills an existing entity in place. It uses the same offsets and null handling as
        // the constructor path, so both readEntity versions produce equal field values for one
        // row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPkgName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVersionCode(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setClsName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPreviewUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLocalPreviewPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // There is no null check here, in line with the NOT NULL column and the primitive int
        // field.
        entity.setVibrantColor(cursor.getInt(offset + 7));
        entity.setFirstInstallTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setLastUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        // A NULL column sets isCurrent to null. Otherwise the column is true exactly when it is
        // non-zero.
        entity.setIsCurrent(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setDigest(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setOrderTag(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setAppCategory(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setCategoryTitle(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setThumb(cursor.isNull(offset + 15) ? null : cursor.getBlob(offset + 15));
        entity.setIsDesk(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setIsWallpaper(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        entity.setHasAndroidData(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
        entity.setHasAndroidObb(cursor.isNull(offset + 19) ? null : cursor.getShort(offset + 19) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(WallpaperAppInfo entity, long rowId) {
        // After an insert, the row id from SQLite becomes the entity's id. For example, with rowId
        // 42, getId() then returns 42 and hasKey becomes true.
        entity.setId(rowId);
        return rowId;
    }
    
}
