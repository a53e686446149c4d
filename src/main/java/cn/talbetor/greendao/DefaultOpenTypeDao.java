/*
 * Maps DefaultOpenType objects to rows of the DEFAULT_OPEN_TYPE table for greenDAO's AbstractDao.
 * The key is the String suffix column, not a generated number. createTable and dropTable manage
 * the schema. The two bindValues overloads write an entity into a statement at indices 1 to 4.
 * readKey and readEntity read the same four columns back at offset + 0 to offset + 3. The
 * Properties ordinals, the column list, the bind indices and the cursor offsets have to stay in
 * the same order.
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
import cn.talbetor.greendao.DefaultOpenType;
import model.SqlCreateHelper;
import model.SqlDropHelper;

/** 
 * DAO for table "DEFAULT_OPEN_TYPE".
*/
public class DefaultOpenTypeDao extends AbstractDao<DefaultOpenType, String> {

    public static final String TABLENAME = "DEFAULT_OPEN_TYPE";

    /**
     * Properties of entity DefaultOpenType.
    */
    public static class Properties {
        /**
         * The primary key is the caller-supplied suffix string, with ordinal 0, bind index 1 and
         * cursor offset + 0.
         */
        public final static Property Suffix = new Property(0, String.class, "suffix", true, "SUFFIX");
        public final static Property Pkg = new Property(1, String.class, "pkg", false, "PKG");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * This is a nullable Long stored in an INTEGER column, and it is null when the column is
         * NULL.
         */
        public final static Property Display = new Property(3, Long.class, "display", false, "DISPLAY");
    }


    public DefaultOpenTypeDao(DaoConfig config) {
        super(config, null);
    }
    
    public DefaultOpenTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public DefaultOpenTypeDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SUFFIX is TEXT PRIMARY KEY NOT NULL, so SQLite assigns no key. The key has to be present
        // before an insert can succeed.
        SqlCreateHelper.execute("CREATE TABLE ", constraint, "\"DEFAULT_OPEN_TYPE\" (" + //
                "\"SUFFIX\" TEXT PRIMARY KEY NOT NULL ," + // 0: suffix
                "\"PKG\" TEXT," + // 1: pkg
                "\"NAME\" TEXT," + // 2: name
                "\"DISPLAY\" INTEGER);" // 3: display
                , db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        SqlDropHelper.execute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"DEFAULT_OPEN_TYPE\"", db);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public String getKey(DefaultOpenType entity) {
        if(entity != null) {
            // The key is the suffix itself, and a null entity returns null.
            return entity.getSuffix();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(DefaultOpenType entity) {
        // The entity must be non-null. The result is true whenever a suffix is set, even before
        // the row exists in the table.
        return entity.getSuffix() != null;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DefaultOpenType entity) {
        // Clearing first makes each null field below bind as SQL NULL, instead of keeping a value
        // from an earlier use of the statement.
        stmt.clearBindings();
 
        String suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindString(1, suffix);
        }
 
        String pkg = entity.getPkg();
        if (pkg != null) {
            stmt.bindString(2, pkg);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Long display = entity.getDisplay();
        if (display != null) {
            stmt.bindLong(4, display);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DefaultOpenType entity) {
        // This mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement. Both must
        // bind the same fields at the same indices.
        stmt.clearBindings();
 
        String suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindString(1, suffix);
        }
 
        String pkg = entity.getPkg();
        if (pkg != null) {
            stmt.bindString(2, pkg);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Long display = entity.getDisplay();
        if (display != null) {
            stmt.bindLong(4, display);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as a String from offset + 0, and NULL returns null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DefaultOpenType readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order suffix, pkg, name, display, and each NULL
        // becomes a null field.
        DefaultOpenType entity = new DefaultOpenType( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // suffix
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pkg
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // display
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DefaultOpenType entity, int offset) {
        // This refreshes an existing entity in place, using the same offsets and null handling as
        // the constructor path.
        entity.setSuffix(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPkg(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDisplay(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    public final String updateKeyAfterInsert(DefaultOpenType entity, long rowId) {
        // rowId is ignored, because the key is the suffix the entity already holds. The entity is
        // left unchanged and its suffix is returned as the key.
        return entity.getSuffix();
    }
    
}
