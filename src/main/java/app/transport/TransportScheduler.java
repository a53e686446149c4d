/*
 * A transport for one event name: context is the destination its events are scheduled to.
 */
package app.transport;

public final class TransportScheduler {
    public final String name;
    public final DeliveryContext context;

    public TransportScheduler(String name, DeliveryContext context) {
        this.name = name;
        this.context = context;
    }
}
