// Stands in for Room's BaseRoomConnectionManager under the name the callers use (the app carries its own copy of Room's connection code):
// the configuration, the open callback and the initialization flags; configure and initialize run the pragmas on a new connection
// through androidx.sqlite.
package dbsetup;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public class ConnectionManager {
    /** A DatabaseConfig. */
    public Object configuration;
    /** Told about each connection opened after initialization. */
    public Object openCallback;
    public boolean isInitialized;
    public boolean isInitializing;

    public ConnectionManager(DatabaseConfig configuration, Object openCallback) {
        this.configuration = configuration;
        this.openCallback = openCallback;
    }

    /** Setup every connection gets: wait for a busy database instead of failing at once. */
    public static void configure(SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA busy_timeout = 3000");
    }

    /** First open: the journal mode and synchronous flag of the configuration, then the per-connection setup. */
    public static void initialize(ConnectionManager manager, SQLiteConnection connection) {
        DatabaseConfig config = (DatabaseConfig) manager.configuration;
        if (config.journalMode == LogMode.WRITE_AHEAD_LOGGING) {
            SQLite.execSQL(connection, "PRAGMA journal_mode = WAL");
            SQLite.execSQL(connection, "PRAGMA synchronous = NORMAL");
        } else {
            SQLite.execSQL(connection, "PRAGMA journal_mode = TRUNCATE");
            SQLite.execSQL(connection, "PRAGMA synchronous = FULL");
        }
        configure(connection);
        manager.isInitialized = true;
    }
}
