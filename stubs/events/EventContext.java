/*
 * Stand-in for datatransport's TransportContext (the app carries a renamed copy of the transport
 * scheduler) under the name the callers use: the context an event is scheduled in; backendName
 * names the transport backend that sends it.
 */
package events;

public class EventContext {
    public final String backendName;

    public EventContext(String backendName) {
        this.backendName = backendName;
    }
}
