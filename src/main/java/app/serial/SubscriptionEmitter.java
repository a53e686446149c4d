/*
 * The subscription a factory creates for one downstream subscriber: what the source emits goes
 * to that subscriber.
 */
package app.serial;

public final class SubscriptionEmitter {
    public final Subscriber downstream;

    public SubscriptionEmitter(Subscriber downstream) {
        this.downstream = downstream;
    }
}
