/*
 * Runs a block of database work on a connection of one of the app's Room databases and returns
 * the block's result. The connection is opened on the database's file; with inTransaction the
 * block runs inside a transaction that commits when the block returns and rolls back when it
 * throws. Work on one database is serialized.
 */
package app.db;

import android.content.Context;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import app.callbacks.DatabaseHelper;

import cn.talbetor.room.AppDatabase;
import cn.talbetor.room.AppDatabase_Impl;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class AsyncTaskRunner {
    private AsyncTaskRunner() {
    }

    public static Object perform(AppDatabase_Impl database, boolean readOnly, boolean inTransaction, Function1 block) {
        synchronized (database) {
            SQLiteConnection connection = new AndroidSQLiteDriver().open(databasePath(database));
            try {
                if (!inTransaction) {
                    return block.invoke(connection);
                }
                SQLite.execSQL(connection, readOnly ? "BEGIN DEFERRED TRANSACTION" : "BEGIN IMMEDIATE TRANSACTION");
                boolean committed = false;
                try {
                    Object result = block.invoke(connection);
                    SQLite.execSQL(connection, "END TRANSACTION");
                    committed = true;
                    return result;
                } finally {
                    if (!committed) {
                        SQLite.execSQL(connection, "ROLLBACK TRANSACTION");
                    }
                }
            } finally {
                connection.close();
            }
        }
    }

    public static Object query(AppDatabase_Impl database, boolean readOnly, boolean inTransaction, Function1 block) {
        return perform(database, readOnly, inTransaction, block);
    }

    public static Object execute(AppDatabase_Impl database, boolean readOnly, boolean inTransaction, Function1 block) {
        return perform(database, readOnly, inTransaction, block);
    }

    public static Object run(AppDatabase_Impl database, boolean readOnly, boolean inTransaction, Function1 block) {
        return perform(database, readOnly, inTransaction, block);
    }

    /** The file of the database, found by the name DatabaseHelper opened it under. */
    private static String databasePath(AppDatabase database) {
        Context context = DatabaseHelper.context;
        for (Map.Entry<String, AppDatabase> entry : DatabaseHelper.databases.entrySet()) {
            if (entry.getValue() == database) {
                return context.getDatabasePath(entry.getKey()).getPath();
            }
        }
        throw new IllegalStateException("database not opened through DatabaseHelper");
    }
}
