/*
 * Stand-in for WorkManager's NetworkState under the name the callers use: whether the network is
 * connected, validated, metered, not roaming, and whether the app's traffic on it is blocked.
 */
package constraints;

public final class ConnectionState {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;
    public final boolean blocked;

    public ConnectionState(boolean connected, boolean validated, boolean metered, boolean notRoaming,
            boolean blocked) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
        this.blocked = blocked;
    }
}
