/*
 * The app-wide connectivity receiver's own listener: when the network comes or goes it tells
 * every listener registered with the receiver (a copy of the set is taken under the receiver's
 * lock, so listeners may unregister while being told).
 */
package app.scan;

import com.bumptech.glide.manager.ConnectivityMonitor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ConnectivityListener implements ConnectivityMonitor.ConnectivityListener {
    public final FolderScanner receiver;

    public ConnectivityListener(FolderScanner receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        List<Object> toNotify;
        synchronized (receiver) {
            toNotify = new ArrayList<Object>((HashSet) receiver.smFontFile);
        }
        for (Object listener : toNotify) {
            ((ConnectivityMonitor.ConnectivityListener) listener).onConnectivityChanged(isConnected);
        }
    }
}
