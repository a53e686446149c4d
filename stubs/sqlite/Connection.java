/*
 * Stand-in for androidx.sqlite's SQLiteConnection under the name Room's connection manager uses:
 * it is the real connection type.
 */
package sqlite;

import androidx.sqlite.SQLiteConnection;

public interface Connection extends SQLiteConnection {
}
