/*
 * Stands in for androidx.sqlite's SQLiteConnection under the name the statement runners use; its
 * prepared statements are DbCursors.
 */
package driver;

import androidx.sqlite.SQLiteConnection;

public interface SqlConnection extends SQLiteConnection {
    @Override
    DbCursor prepare(String sql);
}
