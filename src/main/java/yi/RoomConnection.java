/*
 * The connection la hands a Room block: the real androidx.sqlite connection, seen under every
 * name the app's blocks cast it to (androidx.sqlite's SQLiteConnection, o6.a_2 with K2, and the
 * SqlConnection, Connection and DatabaseConnection names of sqlite, app.sqlite, driver, database
 * and sql).
 * Each statement it prepares is a RoomStatement.
 */
package yi;

import androidx.sqlite.SQLiteConnection;

public final class RoomConnection implements SQLiteConnection, o6.a_2, sqlite.SqlConnection, app.sqlite.SqlConnection, driver.SqlConnection,
        database.SqlConnection, sqlite.Connection, sql.DatabaseConnection {
    private final SQLiteConnection connection;

    public RoomConnection(SQLiteConnection connection) {
        this.connection = connection;
    }

    @Override
    public RoomStatement K2(String sql) {
        return prepare(sql);
    }

    @Override
    public RoomStatement prepare(String sql) {
        return new RoomStatement(connection.prepare(sql));
    }

    @Override
    public void close() {
        connection.close();
    }
}
