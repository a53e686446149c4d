/*
 * A source that downstream subscribers can subscribe to.
 */
package app.serial;

public interface SubscriptionSource {
}
