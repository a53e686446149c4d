/*
 * Stand-in for androidx.sqlite's SupportSQLiteProgram under the name the callers use: it is the
 * real program type (the statement a query's arguments are bound to).
 */
package sqlquery;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlProgram extends SupportSQLiteProgram {
}
