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
}
