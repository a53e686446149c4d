/*
 * Stand-in for datatransport's TransportContext under the name the callers use (datatransport is
 * not served): the backend name, its extras and the priority.
 */
package events;

import priority.EventPriority;

public final class BackendContext {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public BackendContext(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
