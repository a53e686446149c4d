/*
 * Posts an app event by its code (10100 after cut/copy selections are cleared, 60011 when the
 * Shizuku service disconnects, ...) to the listeners of the given dispatcher, as a
 * PathRenamedEvent with that id, the same way the file operations post 10100.
 */
package network;

import app.filechange.ActionDispatcher;
import app.filechange.PathRenamedEvent;

public final class NetworkTypeFormatter {
    private NetworkTypeFormatter() {
    }

    public static void postEvent(int code, ActionDispatcher dispatcher) {
        dispatcher.sendResult(new PathRenamedEvent(code));
    }
}
