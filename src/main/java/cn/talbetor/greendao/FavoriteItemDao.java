package cn.talbetor.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FAVORITE_ITEM": the favourite places (see FavoriteItem); the folder fragment
 * queries it by id and location.
 */
public class FavoriteItemDao extends AbstractDao<FavoriteItem, Long> {

    public static final String TABLENAME = "FAVORITE_ITEM";

    /**
     * Properties of entity FavoriteItem.
     * Each ordinal is the cursor offset, and the ordinal plus one is the bind index.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Date = new Property(2, Date.class, "date", false, "DATE");
        public final static Property SortTag = new Property(3, Long.class, "sortTag", false, "SORT_TAG");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property Remark = new Property(6, String.class, "remark", false, "REMARK");
        public final static Property Location = new Property(7, String.class, "location", false, "LOCATION");
        public final static Property MimeType = new Property(8, String.class, "mimeType", false, "MIME_TYPE");
        public final static Property SubPath = new Property(9, String.class, "subPath", false, "SUB_PATH");
        public final static Property Color = new Property(10, String.class, "color", false, "COLOR");
    }

    public FavoriteItemDao(DaoConfig config) {
        super(config);
    }

    public FavoriteItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FAVORITE_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"DATE\" INTEGER," + // 2: date
                "\"SORT_TAG\" INTEGER," + // 3: sortTag
                "\"TITLE\" TEXT," + // 4: title
                "\"CONTENT\" TEXT," + // 5: content
                "\"REMARK\" TEXT," + // 6: remark
                "\"LOCATION\" TEXT," + // 7: location
                "\"MIME_TYPE\" TEXT," + // 8: mimeType
                "\"SUB_PATH\" TEXT," + // 9: subPath
                "\"COLOR\" TEXT);"); // 10: color
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVORITE_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FavoriteItem entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getTime());
        }
        Long sortTag = entity.getSortTag();
        if (sortTag != null) {
            stmt.bindLong(4, sortTag);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(8, location);
        }
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(9, mimeType);
        }
        String subPath = entity.getSubPath();
        if (subPath != null) {
            stmt.bindString(10, subPath);
        }
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(11, color);
        }
    }

    /** Must stay identical to the DatabaseStatement overload. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FavoriteItem entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getTime());
        }
        Long sortTag = entity.getSortTag();
        if (sortTag != null) {
            stmt.bindLong(4, sortTag);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(8, location);
        }
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(9, mimeType);
        }
        String subPath = entity.getSubPath();
        if (subPath != null) {
            stmt.bindString(10, subPath);
        }
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(11, color);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FavoriteItem readEntity(Cursor cursor, int offset) {
        FavoriteItem entity = new FavoriteItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FavoriteItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
        entity.setSortTag(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocation(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMimeType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSubPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setColor(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(FavoriteItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FavoriteItem entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(FavoriteItem entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
