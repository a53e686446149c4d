/*
 * The downstream side of a subscription: it is given the step that cancels the source when the
 * subscriber goes away.
 */
package app.serial;

public interface Subscriber {
    void setCancellable(Object cancellable);
}
