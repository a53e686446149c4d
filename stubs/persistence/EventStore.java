// Stand-in for datatransport's EventStore under the name the upload scheduler (app.filebrowser2.TaskDispatcher) uses:
// the same store as transport.EventStore (the app's copy of the transport runtime).
package persistence;

public interface EventStore extends transport.EventStore {
}
