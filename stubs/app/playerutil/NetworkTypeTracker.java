/*
 * Stands in for media3's NetworkTypeObserver under the name the player code uses: keeps the last
 * network type code found by the connectivity receiver. Receiver work runs on its executor.
 */
package app.playerutil;

import java.util.concurrent.Executor;

public final class NetworkTypeTracker {
    public final Executor executor;
    /** The last network type code. */
    public volatile int networkType;

    public NetworkTypeTracker(Executor executor) {
        this.executor = executor;
    }

    public void updateNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
