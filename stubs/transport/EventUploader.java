// Stand-in for a datatransport runtime piece under the name the callers use: the object the transport runtime
// copy's provider (app.ui3.MultiHandler.get) builds around the event store; it keeps the store, and nothing in the
// tree calls a member of it.
package transport;

public class EventUploader {
    public final EventStore store;

    public EventUploader(EventStore store) {
        this.store = store;
    }
}
