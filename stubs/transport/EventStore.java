// Stand-in for datatransport's EventStore under the name the transport scheduler's provider hands it by: the same
// store as store.EventStore (the app's copy of the transport runtime); the SQLite store (store.SqliteEventStore) is
// one.
package transport;

public interface EventStore extends store.EventStore {
}
