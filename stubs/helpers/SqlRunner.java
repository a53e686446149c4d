// Stand-in for androidx.sqlite's SQLite.execSQL under the name the callers use (the app's copy of Room's connection
// code): runs one statement on a connection, handing on to the real execSQL.
package helpers;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class SqlRunner {
    private SqlRunner() {
    }

    public static void execute(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
