/*
 * Stand-in for media3's NetworkTypeObserver under the name the callers use (the app carries its
 * own copy of the player): the executor that the connectivity receiver hands its network type
 * update to.
 */
package network;

import java.util.concurrent.Executor;

public final class NetworkMonitor {
    public final Executor executor;

    public NetworkMonitor(Executor executor) {
        this.executor = executor;
    }
}
