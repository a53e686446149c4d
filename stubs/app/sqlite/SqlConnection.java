/*
 * Stands in for androidx.sqlite's SQLiteConnection under the name the statement runners use; its
 * prepared statements are SqlStatements.
 */
package app.sqlite;

import androidx.sqlite.SQLiteConnection;

public interface SqlConnection extends SQLiteConnection {
    @Override
    SqlStatement prepare(String sql);
}
