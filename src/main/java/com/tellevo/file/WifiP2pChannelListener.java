/*
 * Logs when the Wi-Fi P2P channel disconnects; it reads HotspotService.instance but takes no other
 * action.
 */
package com.tellevo.file;

import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

public final class WifiP2pChannelListener implements WifiP2pManager.ChannelListener {
   public WifiP2pChannelListener() {
   }

   @Override
   public final void onChannelDisconnected() {
      HotspotService service = HotspotService.instance;
      Log.e("HotspotService", "onChannelDisconnected");
   }
}
