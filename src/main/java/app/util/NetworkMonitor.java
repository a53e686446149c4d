package app.util;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Watches the type of the device's network connection (codes as app.folder.ops.TaskRunnable
 * kind 7 computes them: 0 unknown, 1 offline, 2 Wi-Fi, 5 4G and the like, 7 Ethernet, 8 other).
 * The connectivity broadcasts are handled on executor; each new type is kept and handed to the
 * listeners.
 */
public final class NetworkMonitor {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final CopyOnWriteArrayList<NetworkTypeListener> listeners = new CopyOnWriteArrayList<>();
    public volatile int networkType;

    public final void updateNetworkType(int type) {
        if (this.networkType == type) {
            return;
        }
        this.networkType = type;
        for (NetworkTypeListener listener : this.listeners) {
            listener.onNetworkTypeChanged(type);
        }
    }
}
