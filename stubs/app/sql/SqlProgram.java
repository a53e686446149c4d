/*
 * Stands in for androidx.sqlite's SupportSQLiteProgram under the name the query holders bind to;
 * it is that interface.
 */
package app.sql;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlProgram extends SupportSQLiteProgram {
}
