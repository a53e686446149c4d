package events;

/**
 * Told of an event's value (app.ui.DispatchCallback answers invoke).
 */
public interface ListenerEvent {
    void invoke(Object value);
}
