/*
 * Stands in for Room's SQLiteConnection helper that reads how many rows the last statement changed
 * (SELECT changes()); works on androidx.sqlite's connection and statement.
 */
package app.support4;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ConnectionUtils {
    private ConnectionUtils() {
    }

    public static int changedRows(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
