/*
 * Stand-in for Room 2.7's BaseRoomConnectionManager under the name the callers use (Room 2.7 is not
 * served): the configuration (a DatabaseConfig), the open callback, and whether the first
 * connection has been set up; configureDatabase sets up the first connection (journal mode,
 * synchronous flag, busy timeout), configureConnection every later one (busy timeout), through
 * androidx.sqlite.
 */
package roomdb;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public class ConnectionManager {
    /** A DatabaseConfig. */
    public Object configuration;
    /** Told about each connection opened after the first. */
    public Object callback;
    public boolean configured;
    public boolean initializing;

    public ConnectionManager(DatabaseConfig configuration, Object callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    /** Setup every connection gets: wait for a busy database instead of failing at once. */
    public static void configureConnection(SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA busy_timeout = 3000");
    }

    /** First connection: journal mode and synchronous flag of the configuration, then the per-connection setup. */
    public static void configureDatabase(ConnectionManager manager, SQLiteConnection connection) {
        DatabaseConfig config = (DatabaseConfig) manager.configuration;
        if (config.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
            SQLite.execSQL(connection, "PRAGMA journal_mode = WAL");
            SQLite.execSQL(connection, "PRAGMA synchronous = NORMAL");
        } else {
            SQLite.execSQL(connection, "PRAGMA journal_mode = TRUNCATE");
            SQLite.execSQL(connection, "PRAGMA synchronous = FULL");
        }
        configureConnection(connection);
        manager.configured = true;
    }
}
