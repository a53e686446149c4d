/*
 * Handles a Wi‑Fi P2P request result logged as discoverPeers: success is only logged, and failure
 * also shows a short toast carrying reason code p0.
 */
package com.tellevo.file.activity

import android.net.wifi.p2p.WifiP2pManager
import android.util.Log
import android.widget.Toast

class WifiDirectActivity2(private val activity: WifiDirectActivity) : WifiP2pManager.ActionListener {
    override fun onSuccess() {
        Log.e(activity.TAG, "discoverPeers onSuccess")
    }

    override fun onFailure(p0: Int) {
        Log.e(activity.TAG, "discoverPeers onFailure")
        Toast.makeText(activity,"发现失败 $p0",Toast.LENGTH_SHORT).show()
    }
}
