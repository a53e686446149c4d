/*
 * Stands in for androidx.sqlite's SQLiteStatement under the name the statement runners use; it is
 * that interface.
 */
package app.sqlite;

import androidx.sqlite.SQLiteStatement;

public interface SqlStatement extends SQLiteStatement {
}
