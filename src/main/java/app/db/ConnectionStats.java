/*
 * Statistics of a database connection: how many rows the last statement changed.
 */
package app.db;

import app.sqlite.SqlConnection;
import app.sqlite.SqlStatement;

public final class ConnectionStats {
    private ConnectionStats() {
    }

    public static int changedRows(SqlConnection connection) {
        SqlStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
