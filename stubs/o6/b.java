/*
 * Stand-in for androidx.sqlite's SQLiteDriver under its short name b: a opens a connection to
 * the database file of the given name.
 */
package o6;

public interface b {
    a a(String fileName);
}
