package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import cn.talbetor.greendao.DaoMaster;

/**
 * Opens the greenDAO database ("dolphin-greendao-db") for writing, creating or upgrading its
 * tables through DaoMaster.DevOpenHelper. The caller closes the returned database.
 */
public final class DatabaseOpener {

    private DatabaseOpener() {
    }

    public static SQLiteDatabase open(Context context, String name, CursorFactory factory) {
        return new DaoMaster.DevOpenHelper(context, name, factory).getWritableDatabase();
    }

    /** Same as {@link #open}. */
    public static SQLiteDatabase openDatabase(Context context, String name, CursorFactory factory) {
        return open(context, name, factory);
    }
}
