/*
 * Stand-in for androidx.sqlite's SQLiteConnection under the name the callers use: it is the real
 * connection type, its statements being DbCursors.
 */
package sqlite;

import androidx.sqlite.SQLiteConnection;

public interface SqlConnection extends SQLiteConnection {
    @Override
    DbCursor prepare(String sql);
}
