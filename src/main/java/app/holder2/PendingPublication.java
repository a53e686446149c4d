package app.holder2;

import java.util.Collection;

import busruntime.BusRuntime;
import subscription.Subscription;

/**
 * One message on its way through the message bus (TaggedHolder kind 0): the bus runtime, the
 * subscriptions found for the message's type, and the message. execute hands the message to each
 * subscription in their order.
 */
public class PendingPublication {
    public final BusRuntime runtime;
    public final Collection<Subscription> subscriptions;
    public final Object message;

    public PendingPublication(BusRuntime runtime, Collection<Subscription> subscriptions, Object message) {
        this.runtime = runtime;
        this.subscriptions = subscriptions;
        this.message = message;
    }

    public void execute() {
        for (Subscription subscription : subscriptions) {
            subscription.publish(message);
        }
    }
}
