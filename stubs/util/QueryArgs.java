/*
 * Stand-in for androidx.sqlite's SimpleSQLiteQuery.bind under the name the callers use: binds each
 * argument to the program by its type; hands on to that method.
 */
package util;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;

public final class QueryArgs {
    private QueryArgs() {
    }

    public static void bind(SupportSQLiteProgram program, Object[] args) {
        SimpleSQLiteQuery.bind(program, args);
    }
}
