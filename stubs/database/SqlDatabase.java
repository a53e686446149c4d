/*
 * Stand-in for androidx.sqlite's SupportSQLiteDatabase under the name the callers use (the database
 * an open helper opens): it holds the real database and hands query and execSQL on to it.
 */
package database;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlDatabase {
    public final SupportSQLiteDatabase db;

    public SqlDatabase(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public Cursor query(String sql) {
        return db.query(sql);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }
}
