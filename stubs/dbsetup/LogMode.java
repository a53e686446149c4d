// Stands in for Room's RoomDatabase.JournalMode under the name the callers use (the app carries its own copy of Room's connection code).
package dbsetup;

public enum LogMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
