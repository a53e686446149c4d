// Stand-in for media3's event dispatcher entry (MediaSourceEventListener.EventDispatcher's ListenerAndHandler) under the
// name the callers use: a listener and the handler whose thread it is called on.
package source;

import android.os.Handler;

public final class ListenerEntry {
    public final Handler handler;
    public final Object listener;

    public ListenerEntry(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
