/*
 * Told by the shared connectivity receiver of NetworkObserverFragment when the network type
 * changes: connected with the new type, or disconnected (NETWORK_NO).
 */
package network;

public interface NetworkListener {
    void onNetConnected(NetworkUtil.NetworkType networkType);

    void onNetDisconnected();
}
