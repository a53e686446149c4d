/*
 * Wi-Fi Direct broadcasts of the Wi-Fi Direct screen: keeps the screen's P2P-enabled flag and, when
 * the peers change, asks for the peer list and posts itself with it on the event bus.
 */
package wifidirect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import com.tellevo.file.activity.WifiDirectActivity
import event.RxBus

class WifiDirectBroadcastReceiver(
    private val manager: WifiP2pManager,
    private val channel: WifiP2pManager.Channel,
    private val activity: WifiDirectActivity
) : BroadcastReceiver() {

    /** The peers found by the last request. */
    var peers: List<WifiP2pDevice> = ArrayList()

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION -> {
                val state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1)
                activity.isWifiP2pEnabled = state == WifiP2pManager.WIFI_P2P_STATE_ENABLED
            }

            WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION -> {
                manager.requestPeers(channel) { list ->
                    peers = ArrayList(list?.deviceList ?: emptyList())
                    RxBus.getDefault().post(this)
                }
            }
        }
    }
}
