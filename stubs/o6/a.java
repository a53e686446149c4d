/*
 * Stand-in for androidx.sqlite's SQLiteConnection under its short name a: K2 prepares a
 * statement.
 */
package o6;

public interface a {
    c_2 K2(String sql);
}
