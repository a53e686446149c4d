// Stand-in for datatransport's EventStore under the name the callers use (the app's copy of the transport runtime):
// the store of events waiting to be uploaded, the same thing zg.d_2 names. The callers reach its operations through
// the SQLite store (SqliteEventStore), which is one.
package store;

public interface EventStore extends zg.d_2 {
}
