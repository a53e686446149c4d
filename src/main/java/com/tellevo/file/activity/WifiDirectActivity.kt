/*
 * Runs a screen for finding nearby devices three ways: a local-only hotspot whose network name is
 * shown as a QR code, network service discovery whose resolved services fill one list, and Wi-Fi
 * Direct peer discovery, group creation and group info. onCreate wires everything: the resolve
 * listener writes into data and refreshes deviceAdapter on the UI thread, while two RxBus streams,
 * one carrying the broadcast receiver's peers and one carrying the helper's buddy map, refill the
 * peer and buddy adapters on the main thread. manager and channel are created in onCreate and
 * reused by every button, the click handlers and the receiver built in onResume. The receiver is
 * registered in onResume and unregistered in onPause. onDestroy stops service discovery, disposes
 * both subscriptions and closes the hotspot reservation.
 */
package com.tellevo.file.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat

import cn.talbetor.base.RequsetBaseAppCompatActivity

import com.afollestad.dialogs.MaterialDialog
import com.tellevo.file.R
import com.foxykeep.datadroid.requestmanager.Request
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.InetAddress

import databinding.ActivityWifiDirectBinding

import hotspot.HotspotHelper

import permission.PermissionsChecker

import event.RxBus
import wifidirect.WifiDirectBroadcastReceiver
import wifidirect.WifiDirectHelper

class WifiDirectActivity : RequsetBaseAppCompatActivity() {


    /**
     * Tag used for every log line this activity writes.
     */
    val TAG: String = "WifiDirectActivity"

    /**
     * Assigned in onCreate; onResume, the buttons and the peer click handler all use this manager
     * and channel pair.
     */
    private lateinit var manager: WifiP2pManager
    private lateinit var channel: WifiP2pManager.Channel
    /**
     * Rebuilt on every onResume and unregistered in the matching onPause, so each registration has
     * exactly one unregistration.
     */
    private lateinit var receiver: WifiDirectBroadcastReceiver
    /**
     * Filled with the four P2P actions in onCreate, before onResume registers the receiver with
     * it.
     */
    private val intentFilter = IntentFilter()
    var isWifiP2pEnabled = false


    var binding: ActivityWifiDirectBinding? = null
    // The share address the QR code shows (set when the local hotspot starts).
    @JvmField var qr: String? = null
    /**
     * Backing list of deviceAdapter, one entry per resolved host address; it is changed only
     * inside runOnUiThread in onServiceResolved.
     */
    private val data = ArrayList<WiFiDeviceAdapter.Device>()
    private lateinit var deviceAdapter: WiFiDeviceAdapter

    /**
     * Passed with each permission request and checked in onRequestPermissionsResult to pick out
     * this activity's own request.
     */
    private val PERMISSION_REQUEST_CODE = 123

    // 请求权限
    private fun requestPermissions(vararg permissions: String) {
        // The user's answer arrives later through onRequestPermissionsResult, tagged with
        // PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE)
    }

    private lateinit var mPermissionsChecker: PermissionsChecker
    /**
     * Kept so onDestroy can stop the discovery this listener belongs to; it stays null if
     * discovery was never started.
     */
    private var discoveryListener: NsdManager.DiscoveryListener? = null

    /**
     * Encodes str as a 360x360 QR bitmap and makes the image visible; if encoding throws, the
     * trace is printed and the image view keeps its earlier state.
     */
    private fun setQr(str: String) {
        try {
            val qrCodeBitmap: Bitmap = BarcodeEncoder().encodeBitmap(str, BarcodeFormat.QR_CODE, 360, 360)
            binding?.qrImage?.setImageBitmap(qrCodeBitmap)
            binding?.qrImage?.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWifiDirectBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        mPermissionsChecker = PermissionsChecker(this)
        // The request is only sent when the permission is missing, and onCreate goes on setting up
        // discovery without waiting for the answer.
        if (mPermissionsChecker.lacksPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 请求权限
            requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        val activity = this

        deviceAdapter = WiFiDeviceAdapter(data)
        deviceAdapter.setOnItemClickListener { _, _, position: Int ->
            deviceAdapter.run {
                (this.getItem(position) as WiFiDeviceAdapter.Device?)?.run {
                    Observable.just("http://$ip:$port")
                        .map { url -> url }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ str ->
                            Toast.makeText(activity, str, Toast.LENGTH_SHORT).show()
                        }, {
                            it.printStackTrace()
                        })
                }
            }
        }
        binding?.serviceList?.adapter = deviceAdapter
        // Starts a local-only hotspot; the callback keeps the returned reservation so it can be
        // closed later.
        binding?.hotspotButton?.setOnClickListener {
            deviceAdapter.notifyDataSetChanged()
            HotspotHelper.startLocalOnlyHotspot(
                this,
                object : WifiManager.LocalOnlyHotspotCallback() {
                    override fun onStarted(reservation: WifiManager.LocalOnlyHotspotReservation?) {
                        // Any earlier reservation is closed before the new one is kept, so at most
                        // one is held; if the reservation or its SSID is null, the callback
                        // returns before setQr and no QR is drawn.
                        hotspotReservation?.close()
                        hotspotReservation = reservation
                        // show the hotspot as a QR code
                        setQr(reservation?.wifiConfiguration?.SSID ?: return)
                    }
                },
                Handler()
            )
        }
        // Captured by the resolve listener below; any resolved service whose name equals this
        // value is skipped.
        var resolveName = ""
        // The returned listener is stored for onDestroy; each discovered service is resolved
        // through this ResolveListener.
        discoveryListener = WifiDirectHelper.discoverNsdServices(this, "", object : NsdManager.ResolveListener {
            override fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
                // Called when the resolve fails. Use the error code to debug.
                Log.e(TAG, "Resolve failed:${(serviceInfo?.host)?.hostAddress}    $errorCode")
            }

            @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            override fun onServiceResolved(serviceInfo: NsdServiceInfo?) {
                // A null result is ignored, so nothing is added to the list.
                serviceInfo ?: return
                Log.e(TAG, "Resolve Succeeded. $serviceInfo")

                if (serviceInfo.serviceName == resolveName) {
                    Log.d(TAG, "Same IP.")
                    return
                }

                val port: Int = serviceInfo.port
                val host: InetAddress = serviceInfo.host
                Log.e(TAG, "onServiceResolved: ${host.hostAddress} $port")
                // Resolve callbacks are not guaranteed to arrive on the main thread, so the list
                // is changed and the adapter notified on the UI thread.
                runOnUiThread {
                    // Reuse the entry whose stored ip equals the resolved address, so a service
                    // resolved again updates its row instead of adding a second one.
                    val find =
                        data.firstOrNull { o1 -> o1.ip == host.hostAddress }
                            ?: WiFiDeviceAdapter.Device()
                    // Fields are overwritten in place, so the same address resolved first with
                    // port 8080 and then with 8081 leaves a single row showing 8081 and the later
                    // time.
                    find.ip = host.hostAddress
                    find.port = port
                    find.name = serviceInfo.serviceName
                    find.time = System.currentTimeMillis()
                    // A newly created Device is appended once; a reused entry is already in the
                    // list and is not added again.
                    if (!data.contains(find))
                        data.add(find)

                    deviceAdapter.notifyDataSetChanged()
                }
            }
        })

        // The receiver only gets these four P2P broadcasts: state, peers, connection and
        // this-device changes.
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)

        manager = getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        // The channel is bound to the main looper, so P2P listener callbacks run on the UI thread;
        // a lost channel is only logged.
        channel = manager.initialize(this, mainLooper, object : WifiP2pManager.ChannelListener {
            override fun onChannelDisconnected() {
                Log.e(TAG, "initialize onChannelDisconnected")
            }

        })

        // Starts with no data; rows arrive through the RxBus subscription below.
        wiFiDeviceAdapter = WifiP2pDeviceAdapter(null)
        wiFiDeviceAdapter.setOnItemClickListener { _, _, position: Int ->
            wiFiDeviceAdapter.run {
                this.getItem(position)?.run {
                    // Asks WifiDirectHelper to connect to the tapped peer, using the shared
                    // manager and channel.
                    WifiDirectHelper.connect(this, manager, channel)
                }
            }
        }
        binding?.peerList?.adapter = wiFiDeviceAdapter
        // Each WifiDirectBroadcastReceiver posted on RxBus replaces the whole peer list on the
        // main thread; the subscription is disposed in onDestroy.
        rxSubscription = RxBus.getDefault()
            .toFlowable(WifiDirectBroadcastReceiver::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t: WifiDirectBroadcastReceiver ->
                wiFiDeviceAdapter.setNewData(t.peers)
                wiFiDeviceAdapter.notifyDataSetChanged()
                t.peers.forEach {
                    Log.e(TAG, "onPeersAvailable ${it.deviceName} ${it.deviceAddress} $it")
                    // A peer's status is only logged and does not change the list; status values
                    // not listed here produce no status log line.
                    when (it.status) {
                        WifiP2pDevice.CONNECTED -> {
                            Log.e(TAG, "CONNECTED")
                        }

                        WifiP2pDevice.INVITED -> {
                            Log.e(TAG, "INVITED")
                        }

                        WifiP2pDevice.FAILED -> {
                            Log.e(TAG, "FAILED")
                        }

                        WifiP2pDevice.AVAILABLE -> {
                            Log.e(TAG, "AVAILABLE")
                        }

                        WifiP2pDevice.UNAVAILABLE -> {
                            Log.e(TAG, "UNAVAILABLE")
                        }
                    }
                }
            }, { it.printStackTrace() })
        wifiP2pBuddyAdapter = WifiP2pBuddyAdapter(null)
        binding?.buddyList?.adapter = wifiP2pBuddyAdapter

        // Each posted WifiDirectHelper rebuilds the buddy list from its buddies map, with the key
        // as the address and the value as the name, so entries missing from the map disappear from
        // the list.
        buddySubscription = RxBus.getDefault()
            .toFlowable(WifiDirectHelper::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t: WifiDirectHelper ->
                val list = ArrayList<WifiP2pBuddyAdapter.Buddy>()
                t.buddies.entries.forEach {
                    val buddy = WifiP2pBuddyAdapter.Buddy()
                    buddy.address = it.key
                    buddy.name = it.value
                    list.add(buddy)
                }
                wifiP2pBuddyAdapter.setNewData(list as List<Any>)
                wifiP2pBuddyAdapter.notifyDataSetChanged()
            }, { it.printStackTrace() })

        binding?.discoverButton?.setOnClickListener {
            // Success only means the scan started; found peers come later through the
            // peers-changed broadcast, not through this listener.
            manager.discoverPeers(channel, object : WifiP2pManager.ActionListener {
                override fun onSuccess() {
                    Toast.makeText(activity, activity.getString(R.string.success), Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onFailure(reason: Int) {
                    // A known reason shows its own toast and then the generic failure toast, so
                    // those three codes give two toasts and any other code gives only the generic
                    // one.
                    when (reason) {
                        WifiP2pManager.P2P_UNSUPPORTED -> {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.NoP2P),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        WifiP2pManager.BUSY -> {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.DeviceIsBusy),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        WifiP2pManager.ERROR -> {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.NetworkError),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    Toast.makeText(activity, activity.getString(R.string.failed), Toast.LENGTH_SHORT)
                        .show()
                }

            })
        }
        binding?.serviceDiscoveryButton?.setOnClickListener {
            // Starts Wi-Fi Direct service discovery through the helper on the shared channel.
            WifiDirectHelper.discoverP2pServices(activity, channel)
        }
        binding?.createGroupButton?.setOnClickListener {
            // Asks the framework to form a group with this device as owner; the outcome is only
            // shown as a toast.
            manager.createGroup(channel, object : WifiP2pManager.ActionListener {
                override fun onSuccess() {
                    Toast.makeText(activity, activity.getString(R.string.success), Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onFailure(reason: Int) {
                    Toast.makeText(activity, activity.getString(R.string.failed), Toast.LENGTH_SHORT)
                        .show()
                }

            })
        }
        binding?.groupInfoButton?.setOnClickListener {
            // The group can be null when none exists, and the dialog then shows "null" for its
            // fields; otherwise it shows the network name, the passphrase and the full group text,
            // and OK closes it.
            manager.requestGroupInfo(channel) {
                Log.e(TAG, "group ${it?.networkName}    $it")
                MaterialDialog.Builder(activity)
                    .title(R.string.property)
                    .content("group ${it?.networkName} Password:${it?.passphrase}    \n$it")
                    .negativeText(R.string.ok)
                    .onNegative { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }

        }
    }

    /**
     * True when no result equals PERMISSION_DENIED; an empty array also gives true.
     */
    private fun hasAllPermissionsGranted(grantResults: IntArray): Boolean {
        return grantResults.none { it == PackageManager.PERMISSION_DENIED }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            hasAllPermissionsGranted(grantResults)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Both disposables are stored so onDestroy can end the RxBus streams and stop them from
     * updating adapters of a finished activity.
     */
    private var rxSubscription: Disposable? = null
    private var buddySubscription: Disposable? = null
    /**
     * The current local-only hotspot reservation; it is replaced in onStarted and closed in
     * onDestroy.
     */
    private var hotspotReservation: WifiManager.LocalOnlyHotspotReservation? = null

    override fun onDestroy() {
        // Discovery is stopped only when a listener was obtained in onCreate.
        if (discoveryListener != null) {
            val nsdManager = (getSystemService(Context.NSD_SERVICE) as NsdManager)
            nsdManager.stopServiceDiscovery(discoveryListener)
        }
        if (rxSubscription != null) {
            if (!rxSubscription!!.isDisposed)
                rxSubscription!!.dispose()
        }
        buddySubscription?.dispose()
        // Closing the reservation releases the local-only hotspot; the field is then cleared so it
        // is not closed twice.
        hotspotReservation?.close()
        hotspotReservation = null

        super.onDestroy()

    }

    /** register the BroadcastReceiver with the intent values to be matched  */
    public override fun onResume() {
        super.onResume()
        // A new receiver is built with the shared manager, channel and this activity, and
        // registered with intentFilter; onPause must unregister this same instance.
        receiver = WifiDirectBroadcastReceiver(manager, channel, this).also {
            registerReceiver(it, intentFilter)
        }
    }

    /** unregister the BroadcastReceiver  */
    public override fun onPause() {
        super.onPause()
        unregisterReceiver(receiver)
    }

    override fun onRequestFailed(request: Request?, bundle: Bundle?, code: Int) {
        TODO("not implemented")
    }

    override fun onRequestSuccess(request: Request?, bundle: Bundle?) {
        TODO("not implemented")
    }


    /**
     * Both adapters are assigned in onCreate before their RxBus subscriptions start, so the
     * subscribers never see them unassigned.
     */
    private lateinit var wifiP2pBuddyAdapter: WifiP2pBuddyAdapter
    private lateinit var wiFiDeviceAdapter: WifiP2pDeviceAdapter
}
