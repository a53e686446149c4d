/*
 * Logs the result of a Wi‑Fi P2P request under the createGroup label, adding the reason code on
 * failure; nothing is shown to the user.
 */
package com.tellevo.file.activity

import android.net.wifi.p2p.WifiP2pManager
import android.util.Log

class WifiDirectActivity3(private val activity: WifiDirectActivity) : WifiP2pManager.ActionListener {
    override fun onSuccess() {
        Log.e(activity.TAG, "createGroup onSuccess")
    }

    override fun onFailure(p0: Int) {
        Log.e(activity.TAG, "createGroup onFailure: $p0")
    }
}
