/*
 * Receives the outcome of removing HotspotService's Wi-Fi Direct group when the service is
 * destroyed; the service is going away, so the outcome is only logged.
 */
package com.tellevo.file;

import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

public final class GroupRemoveListener implements WifiP2pManager.ActionListener {
    @Override
    public final void onSuccess() {
        Log.d("HotspotService", "removeGroup success");
    }

    @Override
    public final void onFailure(int reason) {
        Log.d("HotspotService", "removeGroup failed: " + reason);
    }
}
