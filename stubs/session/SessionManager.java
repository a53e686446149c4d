// Stand-in for SMBJ's SMBEventBus (not served) under the name the callers use: the bus a client's connections and
// sessions report to. DEFAULT is the shared bus, dispatcher the dispatcher it publishes through, and register
// subscribes a listener (the client itself) for the bus's events.
package session;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    public static final SessionManager DEFAULT = new SessionManager();

    public Object dispatcher;
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void register(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
