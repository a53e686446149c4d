/*
 * Wi-Fi Direct and network service discovery for the Wi-Fi Direct screen: finds the HTTP services
 * on the network (each found one is resolved through the caller's listener), connects to a P2P
 * peer, and discovers the peers' DNS-SD services, posting the buddies found so far (address to
 * name) on the event bus.
 */
package wifidirect

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceRequest
import android.util.Log
import event.RxBus

class WifiDirectHelper(
    /** The buddies found so far: device address to name. */
    val buddies: Map<String, String>
) {
    companion object {
        private const val TAG = "WifiDirectHelper"
        private const val DEFAULT_SERVICE_TYPE = "_http._tcp."
        private val found = LinkedHashMap<String, String>()

        /** Starts discovery of the given service type (HTTP when empty); each found service is resolved through resolveListener. */
        @JvmStatic
        fun discoverNsdServices(
            context: Context,
            serviceType: String,
            resolveListener: NsdManager.ResolveListener
        ): NsdManager.DiscoveryListener {
            val nsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager
            val listener = object : NsdManager.DiscoveryListener {
                override fun onStartDiscoveryFailed(type: String?, errorCode: Int) {
                    Log.e(TAG, "start discovery failed: $errorCode")
                }

                override fun onStopDiscoveryFailed(type: String?, errorCode: Int) {
                    Log.e(TAG, "stop discovery failed: $errorCode")
                }

                override fun onDiscoveryStarted(type: String?) {
                }

                override fun onDiscoveryStopped(type: String?) {
                }

                override fun onServiceFound(info: NsdServiceInfo?) {
                    info ?: return
                    // A fresh listener per resolve; one listener may not resolve twice at once.
                    nsdManager.resolveService(info, object : NsdManager.ResolveListener by resolveListener {})
                }

                override fun onServiceLost(info: NsdServiceInfo?) {
                }
            }
            val type = if (serviceType.isEmpty()) DEFAULT_SERVICE_TYPE else serviceType
            nsdManager.discoverServices(type, NsdManager.PROTOCOL_DNS_SD, listener)
            return listener
        }

        /** Connects to the peer. */
        @JvmStatic
        fun connect(device: WifiP2pDevice, manager: WifiP2pManager, channel: WifiP2pManager.Channel) {
            val config = WifiP2pConfig()
            config.deviceAddress = device.deviceAddress
            manager.connect(channel, config, null)
        }

        /** Discovers the peers' DNS-SD services; each one found adds its device as a buddy. */
        @JvmStatic
        fun discoverP2pServices(context: Context, channel: WifiP2pManager.Channel) {
            val manager = context.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
            manager.setDnsSdResponseListeners(channel, { _, _, device ->
                synchronized(found) {
                    found[device.deviceAddress] = device.deviceName
                    RxBus.getDefault().post(WifiDirectHelper(LinkedHashMap(found)))
                }
            }, null)
            manager.addServiceRequest(channel, WifiP2pDnsSdServiceRequest.newInstance(), null)
            manager.discoverServices(channel, null)
        }
    }
}
