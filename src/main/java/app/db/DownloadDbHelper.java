/*
 * Open helper of the download database (filedownloader.db). The schema work is
 * DolphinDatabaseHelper's: each callback is handed to one built with the same arguments, whose
 * variant picks the download tables.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.database.DolphinDatabaseHelper;

public final class DownloadDbHelper extends SQLiteOpenHelper {
    public final DolphinDatabaseHelper schema;

    public DownloadDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int databaseVersion, int variant) {
        super(context, name, factory, databaseVersion);
        this.schema = new DolphinDatabaseHelper(context, name, factory, databaseVersion, variant);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        schema.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        schema.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        schema.onDowngrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        schema.onOpen(db);
    }
}
