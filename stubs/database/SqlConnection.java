/*
 * Stand-in for androidx.sqlite's SQLiteConnection under the name the callers use: it is the real
 * connection type, its prepared statements being DbCursors.
 */
package database;

import androidx.sqlite.SQLiteConnection;

public interface SqlConnection extends SQLiteConnection {
    @Override
    DbCursor prepare(String sql);
}
