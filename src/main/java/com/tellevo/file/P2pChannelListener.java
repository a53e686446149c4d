/*
 * Logs an error under the HotspotService tag when the Wi-Fi P2P channel disconnects and changes
 * nothing else.
 */
package com.tellevo.file;

import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

public final class P2pChannelListener
implements WifiP2pManager.ChannelListener {
    @Override
    public final void onChannelDisconnected() {
        HotspotService instance = HotspotService.instance;
        Log.e("HotspotService", "onChannelDisconnected");
    }
}
