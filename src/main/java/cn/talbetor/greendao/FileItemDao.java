/*
 * Maps FileItem objects to rows of the FILE_ITEM table by extending greenDAO's AbstractDao with a
 * Long key. Properties fixes each field's ordinal, Java type and column name, and the rest of the
 * class relies on that order. createTable lists the columns in that order, bindValues writes a
 * field to parameter ordinal plus one, and readEntity reads it from cursor column offset plus
 * ordinal. After an insert, updateKeyAfterInsert stores the new row id on the entity, and getKey,
 * hasKey and readKey expose that id. Adding, removing or moving a field means editing Properties,
 * the create statement, both bindValues bodies and both readEntity methods together.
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

/**
 * The Long key type matches the _id column, which is bound with bindLong and read with getLong.
 */
public class FileItemDao extends AbstractDao<FileItem, Long> {

    /**
     * The same table name is written out again as a quoted literal in createTable and dropTable,
     * which do not read this constant, so a rename must touch all three places.
     */
    public static final String TABLENAME = "FILE_ITEM";

    /**
     * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a column
     * name. The ordinal is the column's position in the create statement and the cursor offset
     * used when reading, and ordinal plus one is its bind index. For example, Name has ordinal 1,
     * so it is bound at index 2 and read from offset + 1.
     */
    public static class Properties {
        /**
         * This is the only property flagged as the primary key, and its column is _id rather than
         * an upper-case form of the field name. readKey reads this column alone.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property AbsPath = new Property(2, String.class, "absPath", false, "ABS_PATH");
        public final static Property UriStr = new Property(3, String.class, "uriStr", false, "URI_STR");
        /**
         * Boolean properties such as this one are stored in INTEGER columns as 1 or 0, since the
         * create statement declares no boolean type.
         */
        public final static Property IsDirectory = new Property(4, Boolean.class, "isDirectory", false, "IS_DIRECTORY");
        public final static Property Count = new Property(5, Integer.class, "count", false, "COUNT");
        public final static Property IsHidden = new Property(6, Boolean.class, "isHidden", false, "IS_HIDDEN");
        public final static Property ListByRoot = new Property(7, Boolean.class, "listByRoot", false, "LIST_BY_ROOT");
        public final static Property FreeSpace = new Property(8, Long.class, "freeSpace", false, "FREE_SPACE");
        public final static Property TotalSpace = new Property(9, Long.class, "totalSpace", false, "TOTAL_SPACE");
        public final static Property LastModified = new Property(10, Long.class, "lastModified", false, "LAST_MODIFIED");
        public final static Property CreatedTime = new Property(11, Long.class, "createdTime", false, "CREATED_TIME");
        public final static Property Length = new Property(12, Long.class, "length", false, "LENGTH");
        public final static Property Suffix = new Property(13, Integer.class, "suffix", false, "SUFFIX");
        public final static Property MimeType = new Property(14, Integer.class, "mimeType", false, "MIME_TYPE");
        public final static Property Md5 = new Property(15, String.class, "md5", false, "MD5");
        public final static Property CoverImgUri = new Property(16, String.class, "coverImgUri", false, "COVER_IMG_URI");
        public final static Property SortTag = new Property(17, Long.class, "sortTag", false, "SORT_TAG");
        public final static Property IsShow = new Property(18, Boolean.class, "isShow", false, "IS_SHOW");
        public final static Property AttachedFilePath = new Property(19, String.class, "attachedFilePath", false, "ATTACHED_FILE_PATH");
        public final static Property IndicatorPath = new Property(20, String.class, "indicatorPath", false, "INDICATOR_PATH");
        public final static Property InnerPath = new Property(21, String.class, "innerPath", false, "INNER_PATH");
        public final static Property Time = new Property(22, Long.class, "time", false, "TIME");
        public final static Property SessionUuid = new Property(23, String.class, "sessionUuid", false, "SESSION_UUID");
        public final static Property Permisson = new Property(24, String.class, "permisson", false, "PERMISSON");
        public final static Property Link = new Property(25, String.class, "link", false, "LINK");
        public final static Property IsRemote = new Property(26, Boolean.class, "isRemote", false, "IS_REMOTE");
        public final static Property ContentType = new Property(27, String.class, "contentType", false, "CONTENT_TYPE");
        public final static Property ParentPath = new Property(28, String.class, "parentPath", false, "PARENT_PATH");
        public final static Property Color = new Property(29, Integer.class, "color", false, "COLOR");
        public final static Property SourceType = new Property(30, Integer.class, "sourceType", false, "SOURCE_TYPE");
        public final static Property CanWrite = new Property(31, Boolean.class, "canWrite", false, "CAN_WRITE");
        public final static Property CanRead = new Property(32, Boolean.class, "canRead", false, "CAN_READ");
        public final static Property Exits = new Property(33, Boolean.class, "exits", false, "EXITS");
        /**
         * ItemType is the last property: ordinal 34, bind index 35. It is the one value bindValues
         * binds without a null check.
         */
        public final static Property ItemType = new Property(34, Integer.class, "itemType", false, "ITEM_TYPE");
    }


    /**
     * No session is attached; the base class receives null for it.
     */
    public FileItemDao(DaoConfig config) {
        super(config, null);
    }

    /**
     * Takes the concrete DaoSession type and forwards it unchanged to the base class.
     */
    public FileItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Accepts any AbstractDaoSession, so a session other than DaoSession can also build this DAO.
     */
    public FileItemDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, "IF NOT EXISTS " is spliced in, so SQLite skips creation if
        // the table is already there. Otherwise the fragment is empty, and creating over an
        // existing table makes SQLite report an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column list follows the Properties ordinals exactly. None of the columns is NOT
        // NULL, so every field except the key may be stored as NULL. _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, which makes it SQLite's rowid, and a deleted row's id is not handed out
        // again.
        SqlCreateHelper.execSql("CREATE TABLE ", constraint, "\"FILE_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"ABS_PATH\" TEXT," + // 2: absPath
                "\"URI_STR\" TEXT," + // 3: uriStr
                "\"IS_DIRECTORY\" INTEGER," + // 4: isDirectory
                "\"COUNT\" INTEGER," + // 5: count
                "\"IS_HIDDEN\" INTEGER," + // 6: isHidden
                "\"LIST_BY_ROOT\" INTEGER," + // 7: listByRoot
                "\"FREE_SPACE\" INTEGER," + // 8: freeSpace
                "\"TOTAL_SPACE\" INTEGER," + // 9: totalSpace
                "\"LAST_MODIFIED\" INTEGER," + // 10: lastModified
                "\"CREATED_TIME\" INTEGER," + // 11: createdTime
                "\"LENGTH\" INTEGER," + // 12: length
                "\"SUFFIX\" INTEGER," + // 13: suffix
                "\"MIME_TYPE\" INTEGER," + // 14: mimeType
                "\"MD5\" TEXT," + // 15: md5
                "\"COVER_IMG_URI\" TEXT," + // 16: coverImgUri
                "\"SORT_TAG\" INTEGER," + // 17: sortTag
                "\"IS_SHOW\" INTEGER," + // 18: isShow
                "\"ATTACHED_FILE_PATH\" TEXT," + // 19: attachedFilePath
                "\"INDICATOR_PATH\" TEXT," + // 20: indicatorPath
                "\"INNER_PATH\" TEXT," + // 21: innerPath
                "\"TIME\" INTEGER," + // 22: time
                "\"SESSION_UUID\" TEXT," + // 23: sessionUuid
                "\"PERMISSON\" TEXT," + // 24: permisson
                "\"LINK\" TEXT," + // 25: link
                "\"IS_REMOTE\" INTEGER," + // 26: isRemote
                "\"CONTENT_TYPE\" TEXT," + // 27: contentType
                "\"PARENT_PATH\" TEXT," + // 28: parentPath
                "\"COLOR\" INTEGER," + // 29: color
                "\"SOURCE_TYPE\" INTEGER," + // 30: sourceType
                "\"CAN_WRITE\" INTEGER," + // 31: canWrite
                "\"CAN_READ\" INTEGER," + // 32: canRead
                "\"EXITS\" INTEGER," + // 33: exits
                "\"ITEM_TYPE\" INTEGER);", db); // 34: itemType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same pattern as createTable. "IF EXISTS " lets the drop succeed quietly when the table
        // is missing, while the empty fragment makes dropping a missing table an error.
        SqlDropHelper.execSql(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"FILE_ITEM\"", db);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, FileItem entity) {
        // Clearing first resets every parameter to NULL. A field skipped by a null check below is
        // then written as NULL rather than keeping a value left from the previous entity bound to
        // this reused statement.
        stmt.clearBindings();

        // When id is null, parameter 1 stays NULL, and on insert SQLite then picks the next row id
        // for the INTEGER PRIMARY KEY column.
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
 
        String uriStr = entity.getUriStr();
        if (uriStr != null) {
            stmt.bindString(4, uriStr);
        }
 
        Boolean isDirectory = entity.getIsDirectory();
        if (isDirectory != null) {
            // true is written as 1L and false as 0L. readEntity turns any nonzero value back into
            // true.
            stmt.bindLong(5, isDirectory ? 1L: 0L);
        }
 
        Integer count = entity.getCount();
        if (count != null) {
            // Integer fields are widened to long for bindLong. For example, a count of 7 is bound
            // as 7L, and getInt reads it back as 7.
            stmt.bindLong(6, count);
        }
 
        Boolean isHidden = entity.getIsHidden();
        if (isHidden != null) {
            stmt.bindLong(7, isHidden ? 1L: 0L);
        }
 
        Boolean listByRoot = entity.getListByRoot();
        if (listByRoot != null) {
            stmt.bindLong(8, listByRoot ? 1L: 0L);
        }
 
        Long freeSpace = entity.getFreeSpace();
        if (freeSpace != null) {
            stmt.bindLong(9, freeSpace);
        }
 
        Long totalSpace = entity.getTotalSpace();
        if (totalSpace != null) {
            stmt.bindLong(10, totalSpace);
        }
 
        Long lastModified = entity.getLastModified();
        if (lastModified != null) {
            stmt.bindLong(11, lastModified);
        }
 
        Long createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindLong(12, createdTime);
        }
 
        Long length = entity.getLength();
        if (length != null) {
            stmt.bindLong(13, length);
        }
 
        Integer suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindLong(14, suffix);
        }
 
        Integer mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindLong(15, mimeType);
        }
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(16, md5);
        }
 
        String coverImgUri = entity.getCoverImgUri();
        if (coverImgUri != null) {
            stmt.bindString(17, coverImgUri);
        }
 
        Long sortTag = entity.getSortTag();
        if (sortTag != null) {
            stmt.bindLong(18, sortTag);
        }
 
        Boolean isShow = entity.getIsShow();
        if (isShow != null) {
            stmt.bindLong(19, isShow ? 1L: 0L);
        }
 
        String attachedFilePath = entity.getAttachedFilePath();
        if (attachedFilePath != null) {
            stmt.bindString(20, attachedFilePath);
        }
 
        String indicatorPath = entity.getIndicatorPath();
        if (indicatorPath != null) {
            stmt.bindString(21, indicatorPath);
        }
 
        String innerPath = entity.getInnerPath();
        if (innerPath != null) {
            stmt.bindString(22, innerPath);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(23, time);
        }
 
        String sessionUuid = entity.getSessionUuid();
        if (sessionUuid != null) {
            stmt.bindString(24, sessionUuid);
        }
 
        String permisson = entity.getPermisson();
        if (permisson != null) {
            stmt.bindString(25, permisson);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(26, link);
        }
 
        Boolean isRemote = entity.getIsRemote();
        if (isRemote != null) {
            stmt.bindLong(27, isRemote ? 1L: 0L);
        }
 
        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(28, contentType);
        }
 
        String parentPath = entity.getParentPath();
        if (parentPath != null) {
            stmt.bindString(29, parentPath);
        }
 
        Integer color = entity.getColor();
        if (color != null) {
            stmt.bindLong(30, color);
        }
 
        Integer sourceType = entity.getSourceType();
        if (sourceType != null) {
            stmt.bindLong(31, sourceType);
        }
 
        Boolean canWrite = entity.getCanWrite();
        if (canWrite != null) {
            stmt.bindLong(32, canWrite ? 1L: 0L);
        }
 
        Boolean canRead = entity.getCanRead();
        if (canRead != null) {
            stmt.bindLong(33, canRead ? 1L: 0L);
        }
 
        Boolean exits = entity.getExits();
        if (exits != null) {
            stmt.bindLong(34, exits ? 1L: 0L);
        }
 
        // itemType is bound with no null check, so this path never leaves column 35 NULL. Every
        // other field may stay NULL after clearBindings.
        stmt.bindLong(35, entity.getItemType());
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's own SQLiteStatement, with the same
     * indices and null rules. An edit to one body has to be repeated in the other, or the two
     * write paths will store different rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, FileItem entity) {
        // Needed here for the same reason as in the other overload: bindings from an earlier
        // entity would otherwise remain for fields that are null now.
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
 
        String uriStr = entity.getUriStr();
        if (uriStr != null) {
            stmt.bindString(4, uriStr);
        }
 
        Boolean isDirectory = entity.getIsDirectory();
        if (isDirectory != null) {
            stmt.bindLong(5, isDirectory ? 1L: 0L);
        }
 
        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(6, count);
        }
 
        Boolean isHidden = entity.getIsHidden();
        if (isHidden != null) {
            stmt.bindLong(7, isHidden ? 1L: 0L);
        }
 
        Boolean listByRoot = entity.getListByRoot();
        if (listByRoot != null) {
            stmt.bindLong(8, listByRoot ? 1L: 0L);
        }
 
        Long freeSpace = entity.getFreeSpace();
        if (freeSpace != null) {
            stmt.bindLong(9, freeSpace);
        }
 
        Long totalSpace = entity.getTotalSpace();
        if (totalSpace != null) {
            stmt.bindLong(10, totalSpace);
        }
 
        Long lastModified = entity.getLastModified();
        if (lastModified != null) {
            stmt.bindLong(11, lastModified);
        }
 
        Long createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindLong(12, createdTime);
        }
 
        Long length = entity.getLength();
        if (length != null) {
            stmt.bindLong(13, length);
        }
 
        Integer suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindLong(14, suffix);
        }
 
        Integer mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindLong(15, mimeType);
        }
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(16, md5);
        }
 
        String coverImgUri = entity.getCoverImgUri();
        if (coverImgUri != null) {
            stmt.bindString(17, coverImgUri);
        }
 
        Long sortTag = entity.getSortTag();
        if (sortTag != null) {
            stmt.bindLong(18, sortTag);
        }
 
        Boolean isShow = entity.getIsShow();
        if (isShow != null) {
            stmt.bindLong(19, isShow ? 1L: 0L);
        }
 
        String attachedFilePath = entity.getAttachedFilePath();
        if (attachedFilePath != null) {
            stmt.bindString(20, attachedFilePath);
        }
 
        String indicatorPath = entity.getIndicatorPath();
        if (indicatorPath != null) {
            stmt.bindString(21, indicatorPath);
        }
 
        String innerPath = entity.getInnerPath();
        if (innerPath != null) {
            stmt.bindString(22, innerPath);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(23, time);
        }
 
        String sessionUuid = entity.getSessionUuid();
        if (sessionUuid != null) {
            stmt.bindString(24, sessionUuid);
        }
 
        String permisson = entity.getPermisson();
        if (permisson != null) {
            stmt.bindString(25, permisson);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(26, link);
        }
 
        Boolean isRemote = entity.getIsRemote();
        if (isRemote != null) {
            stmt.bindLong(27, isRemote ? 1L: 0L);
        }
 
        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(28, contentType);
        }
 
        String parentPath = entity.getParentPath();
        if (parentPath != null) {
            stmt.bindString(29, parentPath);
        }
 
        Integer color = entity.getColor();
        if (color != null) {
            stmt.bindLong(30, color);
        }
 
        Integer sourceType = entity.getSourceType();
        if (sourceType != null) {
            stmt.bindLong(31, sourceType);
        }
 
        Boolean canWrite = entity.getCanWrite();
        if (canWrite != null) {
            stmt.bindLong(32, canWrite ? 1L: 0L);
        }
 
        Boolean canRead = entity.getCanRead();
        if (canRead != null) {
            stmt.bindLong(33, canRead ? 1L: 0L);
        }
 
        Boolean exits = entity.getExits();
        if (exits != null) {
            stmt.bindLong(34, exits ? 1L: 0L);
        }
 
        // As in the other overload, itemType is bound unconditionally at index 35.
        stmt.bindLong(35, entity.getItemType());
    }

    /** @inheritdoc */
    @Override
    public FileItem readEntity(Cursor cursor, int offset) {
        // The constructor arguments must follow the Properties ordinals, because each one is read
        // from offset plus that ordinal. offset is where this entity's columns start in the
        // cursor: with offset 0, name is column 1; with offset 5, name is column 6. A NULL column
        // becomes a null field rather than a default value.
        FileItem entity = new FileItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // absPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uriStr
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isDirectory
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // count
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // isHidden
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // listByRoot
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // freeSpace
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // totalSpace
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // lastModified
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // createdTime
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // length
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // suffix
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // mimeType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // md5
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // coverImgUri
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // sortTag
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // isShow
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // attachedFilePath
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // indicatorPath
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // innerPath
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // time
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // sessionUuid
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // permisson
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // link
            cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0, // isRemote
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // contentType
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // parentPath
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // color
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // sourceType
            cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0, // canWrite
            cursor.isNull(offset + 32) ? null : cursor.getShort(offset + 32) != 0, // canRead
            cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0, // exits
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34) // itemType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FileItem entity, int offset) {
        // Overwrites every field of the given entity, including its id, from the row at offset. No
        // earlier field value survives, and a NULL column sets the field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAbsPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUriStr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsDirectory(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setCount(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIsHidden(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setListByRoot(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setFreeSpace(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setTotalSpace(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setLastModified(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setCreatedTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setLength(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setSuffix(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setMimeType(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setMd5(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCoverImgUri(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSortTag(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setIsShow(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
        entity.setAttachedFilePath(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIndicatorPath(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setInnerPath(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTime(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setSessionUuid(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPermisson(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setLink(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setIsRemote(cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0);
        entity.setContentType(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setParentPath(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setColor(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setSourceType(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setCanWrite(cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0);
        entity.setCanRead(cursor.isNull(offset + 32) ? null : cursor.getShort(offset + 32) != 0);
        entity.setExits(cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0);
        // The order of these setter calls does not matter, but each offset must still match its
        // Properties ordinal.
        entity.setItemType(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the first of this entity's columns is read, so the key can be obtained without
        // building the whole object. A NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(FileItem entity, long rowId) {
        // Since _id is the INTEGER PRIMARY KEY, it is the rowid, so the row id from the insert is
        // the key itself. For example, an insert that yields row 42 sets id to 42 and returns 42L.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FileItem entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FileItem entity) {
        // Unlike getKey, this needs a non-null entity. It returns false while the id is null,
        // which is the state before updateKeyAfterInsert or a read has set it.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Reports that entities of this type can be changed in place. readEntity with an existing
        // entity depends on this, because it refills the object through its setters.
        return true;
    }
    
}
