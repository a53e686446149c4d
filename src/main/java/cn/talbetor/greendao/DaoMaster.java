package cn.talbetor.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import app.callbacks.SelectionFileDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs of the "dolphin-greendao-db" database and
 * creates their tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AppInfoDao.createTable(db, ifNotExists);
        FileItemDao.createTable(db, ifNotExists);
        LiveWallpaperDao.createTable(db, ifNotExists);
        MediaAlbumImageDao.createTable(db, ifNotExists);
        MediaAlbumsBucketDao.createTable(db, ifNotExists);
        MediaThumbsDao.createTable(db, ifNotExists);
        MediaVideoItemDao.createTable(db, ifNotExists);
        SelectionFileDao.createTable(db, ifNotExists);
        ViewHistoryDao.createTable(db, ifNotExists);
        FavoriteItemDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AppInfoDao.dropTable(db, ifExists);
        FileItemDao.dropTable(db, ifExists);
        LiveWallpaperDao.dropTable(db, ifExists);
        MediaAlbumImageDao.dropTable(db, ifExists);
        MediaAlbumsBucketDao.dropTable(db, ifExists);
        MediaThumbsDao.dropTable(db, ifExists);
        MediaVideoItemDao.dropTable(db, ifExists);
        SelectionFileDao.dropTable(db, ifExists);
        ViewHistoryDao.dropTable(db, ifExists);
        FavoriteItemDao.dropTable(db, ifExists);
    }

    /** A new session on an already opened database (the callers close the database). */
    public static DaoSession newSession(SQLiteDatabase db) {
        return new DaoMaster(db).newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AppInfoDao.class);
        registerDaoClass(FileItemDao.class);
        registerDaoClass(LiveWallpaperDao.class);
        registerDaoClass(MediaAlbumImageDao.class);
        registerDaoClass(MediaAlbumsBucketDao.class);
        registerDaoClass(MediaThumbsDao.class);
        registerDaoClass(MediaVideoItemDao.class);
        registerDaoClass(SelectionFileDao.class);
        registerDaoClass(ViewHistoryDao.class);
        registerDaoClass(FavoriteItemDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * The last argument is not a schema version (callers pass 0, which SQLiteOpenHelper
         * refuses); the database always opens at {@link #SCHEMA_VERSION}.
         */
        public DevOpenHelper(Context context, String name, CursorFactory factory, int flags) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
