/*
 * Keeps one AppDatabase per name in a static concurrent map and opens each lazily under a class
 * lock, so context must be set before the first getDatabase call. Opening prepares a backup and
 * forces the writable database open. On failure it restores the backup, closes the database and
 * rethrows; on success it commits the backup and caches the instance.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;

import cn.talbetor.room.AppDatabase;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.common.DatabaseBuilders;

import dbsync.ShutdownLatch;

import roomdb.CloseCallback;
import roomdb.DatabaseBuilder;

public abstract class DatabaseHelper {
    public static Context context;
    public static final ConcurrentHashMap<String, AppDatabase> databases;

    static {
        databases = new ConcurrentHashMap<String, AppDatabase>();
    }

    public static AppDatabase getDatabase(final String s) {
        final ConcurrentHashMap<String, AppDatabase> databases = DatabaseHelper.databases;
        AppDatabase value;
        // Lock-free fast path; the second lookup inside the synchronized block stops two threads
        // from building the same name twice.
        if ((value = databases.get(s)) != null) {
            return value;
        }
        synchronized (DatabaseHelper.class) {
            if ((value = databases.get(s)) == null) {
                if (DatabaseHelper.context == null) {
                    throw new IllegalStateException("RoomHelper.init(context) 未被调用");
                }
                Log.i("RoomHelper", "open room database: ".concat(s));
                final File backup = DatabaseBackup.prepareBackup(DatabaseHelper.context, s);
                final DatabaseBuilder builder = DatabaseBuilders.create(DatabaseHelper.context, AppDatabase.class, s);
                builder.mainThreadQueriesAllowed = true;
                value = (AppDatabase)builder.build();
                try {
                    // Opening the writable database here makes an unopenable file fail now, inside
                    // the try, instead of on first use.
                    value.openHelper().writableDatabase();
                }
                catch (Throwable e) {
                    DatabaseBackup.restoreBackup(DatabaseHelper.context, s, backup);
                    // Close the database once no operation holds it any longer.
                    final ShutdownLatch latch = value.closeLatch;
                    closeBlock: {
                        synchronized (latch) {
                            // Only the caller that flips closeStarted from false to true runs the
                            // close; any other skips straight to the rethrow.
                            if (!latch.closeStarted.compareAndSet(false, true)) {
                                break closeBlock;
                            }
                        }
                        final AtomicInteger activeCount = latch.activeCount;
                        // The close waits until no operation holds the database, spinning on
                        // activeCount without sleeping.
                        while (activeCount.get() != 0) {
                            continue;
                        }
                        ((CloseCallback)latch.closeAction).invoke();
                        latch.closed.compareAndSet(false, true);
                    }
                    throw e;
                }
                // A null backup means there is nothing to commit.
                if (backup != null) {
                    DatabaseBackup.commitBackup(value.openHelper().writableDatabase(), backup);
                }
                // The instance is cached only after it opened, so a failed open leaves no entry
                // and the next call tries again.
                databases.put(s, value);
            }
        }
        return value;
    }

    public static AppDatabase get(final String s) {
        return getDatabase(s);
    }

    public static AppDatabase open(final String s) {
        return getDatabase(s);
    }

    /**
     * The greenDAO session over the same database file (as app.holder.DatabaseHelper gives it):
     * the app's one is db.DatabaseHolder's, any other name opens a session of its own.
     */
    public static cn.talbetor.greendao.DaoSession getSession(final String s) {
        if ("dolphin-greendao-db".equals(s)) {
            return db.DatabaseHolder.database.daoSession();
        }
        return new cn.talbetor.greendao.DaoMaster(database.DatabaseOpener.open(context, s, null)).newSession();
    }

    public static AppDatabase getDefaultDatabase() {
        return getDatabase("dolphin-greendao-db");
    }
}
