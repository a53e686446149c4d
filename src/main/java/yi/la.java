/*
 * Room's blocking database call: c runs a block of database work on a connection of the given
 * database and gives the block's result. The connection is opened on the database's file (the
 * first one to each file makes the tables, through the database's open delegate); with
 * inTransaction the block runs in a transaction (deferred when readOnly) that commits when the
 * block returns and rolls back when it throws. Blocks of one database run one at a time.
 */
package yi;

import android.content.Context;

import androidx.sqlite.SQLite;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import app.callbacks.DatabaseHelper;

import com.tellevo.file.room.FileInfoDatabase;

import g6.x_2;
import g6.z_2;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class la {
    /** The database files whose tables this process has made (on the first connection to each). */
    private static final Set<String> withTables = ConcurrentHashMap.newKeySet();

    private la() {
    }

    public static Object c(x_2 database, boolean readOnly, boolean inTransaction, Function1 block) {
        synchronized (database.transactionLock) {
            String path = databasePath(database);
            RoomConnection connection = new RoomConnection(new AndroidSQLiteDriver().open(path));
            try {
                if (database instanceof z_2 && !withTables.contains(path)) {
                    ((z_2) database).e().createAllTables(connection);
                    withTables.add(path);
                }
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

    /**
     * The file of the database: the name DatabaseHelper opened it under, or "fileinfo-db" for the
     * file info database (the name its companion opens it under).
     */
    public static String databasePath(x_2 database) {
        Context context = DatabaseHelper.context;
        if (database instanceof FileInfoDatabase) {
            return context.getDatabasePath("fileinfo-db").getPath();
        }
        for (Map.Entry<?, ?> entry : DatabaseHelper.databases.entrySet()) {
            if (entry.getValue() == database) {
                return context.getDatabasePath((String) entry.getKey()).getPath();
            }
        }
        throw new IllegalStateException("database not opened through DatabaseHelper");
    }
}
