/*
 * Stand-in for androidx.sqlite's SQLiteDriver under the name the callers use (the driver over a
 * SupportSQLiteOpenHelper): it is the real driver type, opening SqlConnections.
 */
package sqlite;

import androidx.sqlite.SQLiteDriver;

public interface SqlOpener extends SQLiteDriver {
    @Override
    SqlConnection open(String fileName);
}
