/*
 * Stand-in for androidx.sqlite's SupportSQLiteDatabase under its short name a_2 (the app's Room
 * copy spells execSQL f1): it is the served SupportSQLiteDatabase, f1 running one statement.
 */
package p6;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface a_2 extends SupportSQLiteDatabase {
    default void f1(String sql) {
        execSQL(sql);
    }
}
