package app.listeners;

/**
 * Receives each value that an event carries, in the order the listeners were registered.
 */
public interface ValueListener {
    void onValue(Object value);
}
