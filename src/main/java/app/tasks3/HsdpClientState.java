/*
 * The on-demand SDK client as its tasks see it: the app context, the overlays shown by key, and the
 * connection manager that runs work against the service (worker and connectionManager are the same
 * manager).
 */
package app.tasks3;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HsdpClientState {
    public final Context context;
    public final Map overlays = new ConcurrentHashMap();
    public final ServiceConnectionManager connectionManager;
    public final ServiceConnectionManager worker;

    public HsdpClientState(Context context, ServiceConnectionManager connectionManager) {
        this.context = context;
        this.connectionManager = connectionManager;
        this.worker = connectionManager;
    }
}
