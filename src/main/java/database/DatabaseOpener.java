package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import cn.talbetor.greendao.DaoMaster;

/**
 * Opens the greenDAO database ("dolphin-greendao-db") for writing, creating or upgrading its
 * tables through DaoMaster.DevOpenHelper. The caller closes the returned database. Opens run one
 * at a time, so that two helpers opening the new file together don't both make its tables.
 */
public final class DatabaseOpener {

    private DatabaseOpener() {
    }

    public static synchronized SQLiteDatabase open(Context context, String name, CursorFactory factory) {
        return new DaoMaster.DevOpenHelper(context, name, factory).getWritableDatabase();
    }

    /** Same as {@link #open}. */
    public static SQLiteDatabase openDatabase(Context context, String name, CursorFactory factory) {
        return open(context, name, factory);
    }
}
