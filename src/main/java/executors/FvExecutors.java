package executors;

import app.filechange.ActionDispatcher;

/**
 * Posts a change event with a code (for example 10006 when the HTTP service state changes) to the
 * event dispatcher, as app.format.NetworkTypeFormatter.dispatch does.
 */
public final class FvExecutors {
    private FvExecutors() {
    }

    public static void post(int code, ActionDispatcher dispatcher) {
        app.format.NetworkTypeFormatter.dispatch(code, dispatcher);
    }
}
