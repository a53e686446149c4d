package au;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the download records database (see au.a): table filedownloader, one row per download,
 * and table filedownloaderConnection, one row per connection of a download. An upgrade drops the
 * old tables and starts empty, as the records only serve to resume downloads. kind is what the
 * caller built it for; only 0, the download records, is used.
 */
public class f_2 extends SQLiteOpenHelper {

    public final int kind;

    public f_2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int kind) {
        super(context, name, factory, version);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS filedownloader("
                + "_id INTEGER PRIMARY KEY, url VARCHAR, path VARCHAR, pathAsDirectory TINYINT(1), "
                + "filename VARCHAR, status TINYINT(7), sofar INTEGER, total INTEGER, errMsg VARCHAR, "
                + "etag VARCHAR, connectionCount INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS filedownloaderConnection("
                + "id INTEGER, connectionIndex INTEGER, startOffset INTEGER, currentOffset INTEGER, "
                + "endOffset INTEGER, PRIMARY KEY (id, connectionIndex))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS filedownloader");
        db.execSQL("DROP TABLE IF EXISTS filedownloaderConnection");
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }
}
