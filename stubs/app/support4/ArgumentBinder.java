/*
 * Stands in for androidx.sqlite's SimpleSQLiteQuery.bind: binds each argument to the program by
 * its type; hands on to that method.
 */
package app.support4;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;

public final class ArgumentBinder {
    private ArgumentBinder() {
    }

    public static void bind(SupportSQLiteProgram program, Object[] args) {
        SimpleSQLiteQuery.bind(program, args);
    }
}
