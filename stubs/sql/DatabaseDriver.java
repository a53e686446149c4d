/*
 * Stand-in for androidx.sqlite's SQLiteDriver under another name the callers use: open is
 * openDatabase; isOpen is the newer driver's hasConnectionPool, false unless a driver says
 * otherwise.
 */
package sql;

import androidx.sqlite.SQLiteDriver;

public interface DatabaseDriver extends SQLiteDriver {
    DatabaseConnection openDatabase(String fileName);

    @Override
    default DatabaseConnection open(String fileName) {
        return openDatabase(fileName);
    }

    default boolean isOpen() {
        return false;
    }
}
