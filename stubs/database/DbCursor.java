/*
 * Stand-in for androidx.sqlite's SQLiteStatement under the name the callers use: it is the real
 * statement type (bind, step, read a column, close).
 */
package database;

import androidx.sqlite.SQLiteStatement;

public interface DbCursor extends SQLiteStatement {
}
