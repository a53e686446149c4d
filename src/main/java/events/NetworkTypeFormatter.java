package events;

import app.filechange.ActionDispatcher;

/**
 * Posts a change event with a code (for example 10100 after files were copied) to the event
 * dispatcher, as app.format.NetworkTypeFormatter.dispatch does.
 */
public final class NetworkTypeFormatter {
    private NetworkTypeFormatter() {
    }

    public static void postEvent(int code, ActionDispatcher dispatcher) {
        app.format.NetworkTypeFormatter.dispatch(code, dispatcher);
    }
}
