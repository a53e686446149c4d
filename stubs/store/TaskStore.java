// Stand-in for datatransport's EventStore as the job scheduler is handed it (the app's copy of the transport
// runtime): the same store under a third name. The SQLite store (SqliteEventStore) is one.
package store;

public interface TaskStore {
}
