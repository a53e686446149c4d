/*
 * The image loader's connectivity monitor for API 24 and up (Glide's post-API-24 framework
 * monitor, in the app's copy): managerSupplier gives the ConnectivityManager, callback is the
 * default-network callback that the receiver registers, connected the last known state. A change
 * reported by the callback is applied on the main thread, and only a real change is passed on to
 * the listener.
 */
package support;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.util.Util;
import com.tellevo.base.NetworkCallbackAdapter;

public final class NetworkMonitor {
    public final Object managerSupplier;
    public final ConnectivityMonitor.ConnectivityListener listener;
    public final NetworkCallbackAdapter callback;
    public volatile boolean connected;

    public NetworkMonitor(Object managerSupplier, ConnectivityMonitor.ConnectivityListener listener) {
        this.managerSupplier = managerSupplier;
        this.listener = listener;
        this.callback = new NetworkCallbackAdapter(this::post);
    }

    private void post(Boolean isConnected) {
        final boolean newState = isConnected;
        Util.postOnUiThread(() -> {
            boolean wasConnected = connected;
            connected = newState;
            if (wasConnected != newState) {
                listener.onConnectivityChanged(newState);
            }
        });
    }
}
