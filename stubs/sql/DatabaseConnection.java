/*
 * Stand-in for androidx.sqlite's SQLiteConnection under another name the callers use: it is the
 * real connection type.
 */
package sql;

import androidx.sqlite.SQLiteConnection;

public interface DatabaseConnection extends SQLiteConnection {
}
