/*
 * Stand-in for androidx.sqlite's SupportSQLiteOpenHelper under its short name c_2: the database's
 * name (null for an in-memory one) and d2, the writable database (a_2).
 * Kept in src/pending until p6.a_2 (owed by another list) stands; then it belongs in stubs/.
 */
package p6;

public interface c_2 {
    String getDatabaseName();

    a_2 d2();
}
