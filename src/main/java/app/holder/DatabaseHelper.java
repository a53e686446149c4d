/*
 * Keeps one database per key, opened lazily and cached in a concurrent map, and hands out sessions
 * over the same files. getDatabase needs context to be set first. It builds the database and
 * forces an open so errors show up at once. On failure it closes the half-built database and
 * rethrows, so only a database that opened is cached. A file located for the key is imported after
 * the open succeeds.
 */
package app.holder;

import android.content.Context;
import android.util.Log;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;
import cn.talbetor.room.AppDatabase;

import database.DatabaseOpener;
import db.DatabaseHolder;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.util3.DatabaseBuilders;

import roomdb.CloseTask;
import roomdb.DatabaseBuilder;

public abstract class DatabaseHelper {
    /**
     * Opened databases by key. Entries are added only after a successful open and nothing here
     * removes them.
     */
    public static final ConcurrentHashMap databases = new ConcurrentHashMap();

    /**
     * Must be assigned before getDatabase has to open anything; getDatabase throws
     * IllegalStateException while it is null.
     */
    public static Context context;

    public static AppDatabase getDefaultDatabase() {
        return getDatabase("dolphin-greendao-db");
    }

    /**
     * The greenDAO session over the same database file: the app's one ("dolphin-greendao-db") is
     * db.DatabaseHolder's, opened once; any other key opens a session of its own.
     */
    public static DaoSession getSession(String key) {
        if ("dolphin-greendao-db".equals(key)) {
            return DatabaseHolder.database.daoSession();
        }
        return new DaoMaster(DatabaseOpener.open(context, key, null)).newSession();
    }

    public static AppDatabase getDatabase(String key) {
        ConcurrentHashMap concurrentHashMap = databases;
        // Double-checked lookup. The lock-free read serves keys already cached, and the second
        // read under the class lock stops two threads from building the same database.
        AppDatabase appDatabase = (AppDatabase) concurrentHashMap.get(key);
        if (appDatabase != null) {
            return appDatabase;
        }
        synchronized (DatabaseHelper.class) {
            AppDatabase appDatabase2 = (AppDatabase) concurrentHashMap.get(key);
            if (appDatabase2 != null) {
                return appDatabase2;
            }
            if (context == null) {
                throw new IllegalStateException("RoomHelper.init(context) \u672a\u88ab\u8c03\u7528");
            }
            Log.i("RoomHelper", "open room database: " + key);
            File file = ConfigWrapper.locateFile(context, key);
            DatabaseBuilder builder = DatabaseBuilders.create(context, AppDatabase.class, key);
            builder.allowMainThreadQueries = true;
            AppDatabase appDatabase3 = (AppDatabase) builder.build();
            try {
                appDatabase3.helper().open();
            } catch (Throwable exception) {
                ConfigWrapper.handleOpenFailure(context, key, file);
                // The guard's tertiary AtomicBoolean, flipped under the guard's lock, lets only
                // the first closer go on. That closer waits for the secondary counter to reach
                // zero, runs the primary CloseTask and then sets the quaternary flag.
                CallbackHolder closeGuard = appDatabase3.closeGuard;
                boolean firstClose;
                synchronized (closeGuard) {
                    firstClose = ((AtomicBoolean) closeGuard.tertiary).compareAndSet(false, true);
                }
                if (firstClose) {
                    AtomicInteger activeCount = (AtomicInteger) closeGuard.secondary;
                    // spins until no operation is using the database any more
                    while (activeCount.get() != 0) {
                    }
                    ((CloseTask) closeGuard.primary).invoke();
                    ((AtomicBoolean) closeGuard.quaternary).compareAndSet(false, true);
                }
                throw exception;
            }
            if (file != null) {
                ConfigWrapper.importFile(appDatabase3.helper().open(), file);
            }
            appDatabase = appDatabase3;
            // This is the only put, so a failed open leaves no entry and the next call for the key
            // tries again.
            concurrentHashMap.put(key, appDatabase);
        }
        return appDatabase;
    }
}
