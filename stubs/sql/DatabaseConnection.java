/*
 * Stand-in for androidx.sqlite's SQLiteConnection under another name the callers use: it is the
 * real connection type, and the same connection that SqlUtils runs statements on (sqlite's
 * SqlConnection).
 */
package sql;

public interface DatabaseConnection extends sqlite.SqlConnection {
}
