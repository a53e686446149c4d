/*
 * Stands in for androidx.sqlite's SQLiteStatement under the name the statement runners use; it is
 * that interface.
 */
package driver;

import androidx.sqlite.SQLiteStatement;

public interface DbCursor extends SQLiteStatement {
}
