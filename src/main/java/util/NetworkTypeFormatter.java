/*
 * Posts an app event by its code (30000 / 30001 when root access is turned on / off, ...) to the
 * event dispatcher, as app.format.NetworkTypeFormatter.dispatch does for the file operations.
 */
package util;

import app.filechange.ActionDispatcher;

public final class NetworkTypeFormatter {
    private NetworkTypeFormatter() {
    }

    public static void postEvent(int code, ActionDispatcher dispatcher) {
        app.format.NetworkTypeFormatter.dispatch(code, dispatcher);
    }
}
