// Stands in for Room's SupportSQLiteOpenHelper of the app's Room copy (RoomDatabase.openHelper): writableDatabase gives the database, whose connections are opened per call.
package g6;

public class OpenHelper {
    public final x_2 database;

    public OpenHelper(x_2 database) {
        this.database = database;
    }

    public Object writableDatabase() {
        return database;
    }

    /**
     * The writable database as a connection (SupportSQLiteDatabase), as app.holder.DatabaseHelper
     * opens it. The copy's stand-in opens no SQLite connection, so there is none to give.
     */
    public database.SqlDatabase open() {
        throw new UnsupportedOperationException("The Room copy's stand-in opens no SQLite connection");
    }
}
