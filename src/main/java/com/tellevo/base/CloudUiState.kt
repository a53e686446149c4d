/*
 * A fragment base class that watches connectivity in two ways and reports changes to subclasses
 * through onNetworkStateChanged. The first is one broadcast receiver per host activity,
 * reference-counted in a static map: onCreate increments the count and registers on the first
 * fragment, and onDestroy decrements and unregisters on the last. The second is a pair of
 * ConnectivityManager callbacks created in onViewCreated, which first drops any earlier pair.
 * onDestroy unregisters both callbacks.
 */
package com.tellevo.base

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import app.core.MainApplication
import cn.talbetor.common.AppUtils2
import com.tellevo.datadroid.requestmanager.Request

abstract class CloudUiState : BaseFragment(), NetworkStateListener {

    var networkCallback: NetworkStateCallback? = null

    /**
     * Assigned only after requestNetwork returns, so a request that throws leaves this null and
     * onDestroy skips it.
     */
    private var multiNetworkCallback: ConnectivityManager.NetworkCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            @Suppress("UNUSED_VARIABLE")
            val state = NetworkMonitor.state
            val host = activity
            val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            if (host != null) {
                // The shared receiver is registered once per activity; later fragments only count.
                val count = registrations[host] ?: 0
                if (count == 0) {
                    AppUtils2.registerReceiverCompat(host, NetworkReceiverHolder.receiver, filter)
                }
                registrations[host] = count + 1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Falls back to the application context when the fragment is detached, so the callbacks
        // can still be unregistered.
        val context = activity ?: MainApplication.getApplication()
        val cm =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only callbacks registered in onViewCreated are unregistered; null means none.
        networkCallback?.let { cm.unregisterNetworkCallback(it) }
        networkCallback = null
        multiNetworkCallback?.let { cm.unregisterNetworkCallback(it) }
        multiNetworkCallback = null
        try {
            @Suppress("UNUSED_VARIABLE")
            val state = NetworkMonitor.state
            val host = activity
            val count = host?.let { registrations[it] } ?: 0
            // With two fragments in one activity, the count goes 2 to 1 and the receiver stays
            // registered. The last fragment removes the entry and unregisters. A null host reads
            // as 0, and the null-safe calls then do nothing.
            if (count > 1) {
                registrations[host!!] = count - 1
            } else {
                host?.let { registrations.remove(it) }
                host?.unregisterReceiver(NetworkReceiverHolder.receiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = activity ?: MainApplication.getApplication()
        val cm =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // onViewCreated can run again when the view is recreated, so the old callbacks are
        // unregistered before new ones replace them.
        networkCallback?.let { cm.unregisterNetworkCallback(it) }
        multiNetworkCallback?.let { cm.unregisterNetworkCallback(it) }
        multiNetworkCallback = null
        val callback = NetworkStateCallback(this)
        networkCallback = callback
        cm.registerDefaultNetworkCallback(callback)
        try {
            // If this request throws, the default-network callback registered above stays active
            // on its own.
            val multiCallback = MultiNetworkCallback(0, this)
            cm.requestNetwork(NetworkRequest.Builder().build(), multiCallback)
            multiNetworkCallback = multiCallback
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract override fun onNetworkStateChanged(availble: Boolean)

    override fun loadData() {
    }

    override fun onRequestError(request: Request?, response: Bundle?, flag: Int) {
    }

    override fun onRequestSuccess(request: Request?, response: Bundle?) {
    }

    companion object {
        /**
         * Shared by all instances; maps each host activity to the number of its live fragments
         * using the receiver.
         */
        private val registrations = HashMap<Context, Int>()
    }
}
