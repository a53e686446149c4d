/*
 * Where a transport sends events: backend name, extras and the priority they are sent at (the
 * datatransport runtime's TransportContext). Kept beside its callers while pg.c_2 is still owed.
 */
package app.transport;

public final class DeliveryContext {
    public final String backendName;
    public final byte[] extras;
    public final pg.c_2 priority;

    public DeliveryContext(String backendName, byte[] extras, pg.c_2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** The same destination at another priority. */
    public DeliveryContext forPriority(pg.c_2 priority) {
        return new DeliveryContext(this.backendName, this.extras, priority);
    }
}
