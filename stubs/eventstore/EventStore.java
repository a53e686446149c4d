// Stand-in for datatransport's EventStore under the name the transport scheduler uses (the app's copy of
// the transport runtime): the same store as transport.EventStore, of which the SQLite store is one.
package eventstore;

public interface EventStore extends transport.EventStore {
}
