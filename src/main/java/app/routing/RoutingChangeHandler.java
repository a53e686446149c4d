/*
 * Listens to the routing of an AudioTrack (API 24+): a route change is handed to the handler's
 * thread, where the audio output in outputRef refreshes its capabilities while a listener is set.
 */
package app.routing;

import android.os.Handler;

public class RoutingChangeHandler {
    public final Handler handler;
    public Object listener;
    public final Object outputRef;

    public RoutingChangeHandler(Handler handler, Object listener, Object outputRef) {
        this.handler = handler;
        this.listener = listener;
        this.outputRef = outputRef;
    }
}
