/*
 * Stand-in for androidx.sqlite's SQLiteStatement under the name the callers use: it is the real
 * statement type; execute is step.
 */
package sqlite;

import androidx.sqlite.SQLiteStatement;

public interface DbCursor extends SQLiteStatement {
    default boolean execute() {
        return step();
    }
}
