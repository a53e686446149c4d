/*
 * Stand-in for Room's RoomDatabase.JournalMode under the name the callers use (the app carries a
 * copy of Room 2.7's runtime, which is not served): how the database keeps its journal.
 */
package roomdb;

public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
