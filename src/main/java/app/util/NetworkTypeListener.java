package app.util;

/**
 * Told of each new network type code of a NetworkMonitor.
 */
public interface NetworkTypeListener {
    void onNetworkTypeChanged(int networkType);
}
