/*
 * Creates the subscription of a new downstream subscriber.
 */
package app.serial;

public interface SubscriptionFactory {
    Object createSubscription(Subscriber downstream);
}
