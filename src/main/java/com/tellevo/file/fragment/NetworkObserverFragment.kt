/*
 * Tracks connectivity in two ways for the fragments that extend this class. A single shared
 * NetworkChangeReceiver, registered once per context with a reference count, turns
 * CONNECTIVITY_CHANGE broadcasts into a NetworkType. It notifies its listener list only when that
 * type differs from the last one it saw. Separately, each fragment's onCreate registers
 * ConnectivityManager callbacks, adding a default-network callback on Nougat or later, and
 * forwards availability and loss to the abstract onNetworkChange. onDestroy unregisters those
 * callbacks and then decrements the receiver count.
 */
package com.tellevo.file.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.util.Log
import cn.talbetor.base.BaseFragment
import com.tellevo.file.vFISHv
import com.foxykeep.datadroid.requestmanager.Request
import util.VersionUtil
import network.NetworkListener
import network.NetworkUtil
import network.NetworkUtil.NetworkType

abstract class NetworkObserverFragment : BaseFragment(), NetworkListener {

    /**
     * The companion only registers the instance held in ReceiverHolder and only gives listeners to
     * that instance, so its networkType and listeners behave as process-wide state shared by every
     * fragment.
     */
    class NetworkChangeReceiver : BroadcastReceiver() {

        /**
         * Compares by identity against the last recorded type, so two broadcasts that both yield
         * NETWORK_NO notify listeners once. The field is updated before the loops run, so a
         * dispatch of the same type started from inside a listener returns at once.
         */
        fun dispatchNetworkType(newNetworkType: NetworkType) {
            if (networkType === newNetworkType) {
                return
            }
            networkType = newNetworkType
            if (newNetworkType === NetworkType.NETWORK_NO) {
                for (listener: NetworkListener in listeners) {
                    listener.onNetDisconnected()
                }
            } else {
                for (listener: NetworkListener in listeners) {
                    listener.onNetConnected(newNetworkType)
                }
            }
        }

        override fun onReceive(context: Context, intent: Intent) {
            // Other actions are ignored, and the type is recomputed from the current connectivity
            // state rather than read from the intent extras.
            if ("android.net.conn.CONNECTIVITY_CHANGE" == intent.action) {
                val noti = NetworkUtil.getNetworkType(context)
                dispatchNetworkType(noti)
            }
        }

        private var networkType: NetworkType? = null

        private val listeners = ArrayList<NetworkListener>()

        /**
         * This runs after the property initializers declared above it, so the null default is
         * replaced. A first broadcast that reports the already-current type then produces no
         * callbacks.
         */
        init {
            networkType = NetworkUtil.getNetworkType(vFISHv.getInstance())
        }

        companion object {

            // Single shared receiver instance
            private object ReceiverHolder {
                /**
                 * The holder object is initialized on first access, so the receiver and its
                 * initial type lookup are created the first time any companion method touches it.
                 */
                val receiver = NetworkChangeReceiver()
            }

            /**
             * Null listeners and listeners already in the list are skipped, so each listener
             * appears at most once and is notified once per change.
             */
            fun addListener(listener: NetworkListener?) {
                if (listener == null) {
                    return
                }
                if (ReceiverHolder.receiver.listeners.contains(
                        listener
                    )
                ) {
                    return
                }
                ReceiverHolder.receiver.listeners.add(listener)
            }

            fun removeListener(listener: NetworkListener?) {
                if (listener == null) {
                    return
                }
                if (ReceiverHolder.receiver.listeners == null) return
                ReceiverHolder.receiver.listeners.remove(listener)
            }

            /**
             * Counts register calls per Context object, so several fragments in the same activity
             * share a single real registration.
             */
            private val registrations = HashMap<Context, Int>()

            /**
             * A null context does nothing. Each fragment's onCreate calls this; the same shared
             * instance is registered once per context.
             */
            fun register(context: Context?) {
                if (context == null) return
                val count = registrations[context] ?: 0
                // Only the first call for a context registers with Android. For example, three
                // fragments in one activity leave the count at 3 with a single registerReceiver
                // call.
                if (count == 0) {
                    val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                    context.registerReceiver(
                        ReceiverHolder.receiver,
                        intentFilter
                    )
                }
                registrations[context] = count + 1
            }

            fun unregister(context: Context?) {
                if (context == null) return
                // A count above 1 is just decremented. At 1, or for an unknown context whose count
                // is 0, the entry is removed and unregisterReceiver is called; Android throws
                // IllegalArgumentException if the receiver is not registered there, and the
                // callers catch it.
                val count = registrations[context] ?: 0
                if (count > 1) {
                    registrations[context] = count - 1
                    return
                }
                registrations.remove(context)
                context.unregisterReceiver(
                    ReceiverHolder.receiver
                )
            }
        }
    }

    /**
     * This is set only on Nougat or later and is held as Any?. unregisterCallback casts it back
     * under the same version check.
     */
    private var defaultNetworkCallback: Any? = null

    /**
     * This is non-null only after requestNetwork returned without throwing. unregisterCallback
     * uses it to decide whether there is anything to unregister.
     */
    private var requestNetworkCallback: ConnectivityManager.NetworkCallback? = null

    private fun initNetworkInfoLis() {
        // Falls back to vFISHv.getInstance() when the fragment has no activity. Both paths go
        // through applicationContext to reach the service.
        val ctx = activity ?: vFISHv.getInstance()
        val connectivityManager =
            ctx.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // registerDefaultNetworkCallback needs API 24, hence the guard. This callback forwards
        // only onLost to onNetworkChange; every other event is logged and passed to the base
        // class. A lost network seen by both callbacks therefore reports offline once from each.
        if (VersionUtil.isNougatOrLater()) {
            val callback =
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        Log.e(TAG, "N default onAvailable: ")
                        super.onAvailable(network)
                    }

                    override fun onBlockedStatusChanged(
                        network: Network,
                        blocked: Boolean
                    ) {
                        Log.e(TAG, "default onBlockedStatusChanged: ")
                        super.onBlockedStatusChanged(network, blocked)
                    }

                    override fun onCapabilitiesChanged(
                        network: Network,
                        networkCapabilities: NetworkCapabilities
                    ) {
                        Log.e(TAG, "default onCapabilitiesChanged: ")
                        super.onCapabilitiesChanged(
                            network,
                            networkCapabilities
                        )
                    }

                    override fun onLinkPropertiesChanged(
                        network: Network,
                        linkProperties: LinkProperties
                    ) {
                        Log.e(TAG, "default onLinkPropertiesChanged: ")
                        super.onLinkPropertiesChanged(network, linkProperties)
                    }

                    override fun onLosing(network: Network, maxMsToLive: Int) {
                        Log.e(TAG, "default onLosing: ")
                        super.onLosing(network, maxMsToLive)
                    }

                    override fun onLost(network: Network) {
                        Log.e(TAG, "default onLost: ")
                        onNetworkChange(network, false)
                        super.onLost(network)
                    }

                    override fun onUnavailable() {
                        Log.e(TAG, "default onUnavailable: ")
                        super.onUnavailable()
                    }
                }
            defaultNetworkCallback = callback
            connectivityManager.registerDefaultNetworkCallback(callback)
        }
        // If requestNetwork throws, the exception is printed and requestNetworkCallback stays
        // null, because the assignment comes after the call.
        try {
            val requestCallback =
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        Log.d(TAG, "onAvailable: ")
                        onNetworkChange(network, true)
                    }

                    override fun onLost(network: Network) {
                        super.onLost(network)
                        Log.d(TAG, "Network Lost")
                        onNetworkChange(network, false)
                    }
                }
            connectivityManager.requestNetwork(
                NetworkRequest.Builder().build(),
                requestCallback
            )
            requestNetworkCallback = requestCallback
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called from the callbacks above with isOnline true from onAvailable and false from onLost.
     * No Handler is passed when registering, so it runs on ConnectivityManager's callback thread
     * rather than the main thread.
     */
    abstract fun onNetworkChange(network: Network?, isOnline: Boolean)

    /**
     * The request callback is nulled after unregistering, so a repeated call skips that part.
     */
    private fun unregisterCallback() {
        requestNetworkCallback?.let {
            val ctx = activity ?: vFISHv.getInstance()
            val connectivityManager =
                ctx.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(it)
            requestNetworkCallback = null
        }
        if (VersionUtil.isNougatOrLater()) {
            val ctx = activity ?: vFISHv.getInstance()
            val connectivityManager =
                ctx.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val callback = defaultNetworkCallback as ConnectivityManager.NetworkCallback
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }

    companion object {
        private const val TAG = "NetworkObserverFrag"
    }

    /**
     * Receiver registration is attempted first, and its failures are swallowed so the callbacks
     * are still set up. When activity is null, register returns without doing anything.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            NetworkChangeReceiver.register(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initNetworkInfoLis()
    }

    /**
     * Callbacks are removed first, then the receiver count is decremented. Both happen before
     * super.onDestroy, while activity still refers to the same object used as the key in onCreate.
     */
    override fun onDestroy() {
        unregisterCallback()
        try {
            NetworkChangeReceiver.unregister(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onNetConnected(networkType: NetworkType) {
        // The enum's string form is appended directly after the text with no space.
        Log.e(TAG, "Net Connected$networkType")
        showToast("Net Connected$networkType")
    }

    override fun onNetDisconnected() {
        Log.e(TAG, "Net Disconnected")
        showToast("Net Disconnected")
    }

    /**
     * These base-class hooks are left as no-ops, and subclasses can override the ones they need.
     */
    override fun lazyLoad() {}

    override fun onRequestSuccess(request: Request?, resultData: Bundle?) {}

    override fun onRequestFailed(request: Request?, resultData: Bundle?, errorCode: Int) {}
}
