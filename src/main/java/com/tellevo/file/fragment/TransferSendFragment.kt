/*
 * Runs the sending side of a transfer screen. It finds peers through Bluetooth scans, Wi-Fi scan
 * results and NSD (DNS-SD) discovery of "_fvchat._tcp" services, shows them in three lists, and
 * shows a chat list fed by the TcpClient that ClientService holds. Lifecycle order matters:
 * onAttach registers the scan receivers and starts a Wi-Fi scan, onCreate reads the type/host/port
 * arguments and builds the adapters, and onCreateView builds the SendBinding that every later step
 * reads. onStart then starts Bluetooth and NSD discovery, and onResume starts ClientService and
 * attaches to its client through configClient. Scan and resolve callbacks fill the backing lists
 * and rebuild the merged list on the main thread. onDestroy removes the handlers configClient
 * registered under DEFAULT_SOCKET_ADDRESS, unregisters the receivers and stops NSD discovery.
 */
package com.tellevo.file.fragment

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Network
import android.net.Uri
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.f1_2
import androidx.recyclerview.widget.RecyclerView

import app.dialog.AlertDialogBuilder
import app.callbacks.NsdDiscoveryListener
import app.core.FileUtil2
import app.decoration.DividerDecorationBuilder
import app.dialog.CheckedChangeHandler
import app.dispatch2.LambdaDispatcher
import app.filebrowser3.WifiApChecker
import app.filechange.ActionDispatcher
import app.format.NetworkTypeFormatter
import app.holder.ChatBinding
import app.message.DataMessage
import app.message.StatusMessage
import app.scheduler.TaskSchedulers
import app.screen.SendBinding
import app.stream.ScopedStream
import app.support4.UriPathResolver
import app.support5.PermissionHelper
import app.support5.ViewLookup
import app.text.StringMatcher
import app.transfer.ForwardingListener
import app.transfer.TcpClient
import app.transfer.TransferEventHandler
import app.ui2.BaseMultiItem
import app.ui2.ChartUpdateTask
import app.ui2.ChatBaseFragment
import app.ui2.ChooseFileClickListener
import app.ui2.ConfirmDialogAction
import app.ui2.DispatchFunction
import app.ui2.FileItem2
import app.ui2.HeaderItem
import app.ui2.MultiActionListener
import app.ui2.MultiHandler
import app.ui2.SendTextClickListener
import app.ui2.TransferResolveListener
import app.ui2.TransferScanReceiver
import app.ui2.TransferSendClickListener
import app.ui2.TransferSendClickListener2
import app.ui2.TransferSendClickListener3
import app.ui2.TransferSendItemClickListener
import app.ui2.TransferUiUpdater
import app.util.Base64Util

import cn.talbetor.common.AppUtils2
import cn.talbetor.common.DeviceUtils
import cn.talbetor.common.FileUtil

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tellevo.base.Checkable
import com.tellevo.base.OnFragmentBackListener
import com.tellevo.file.ClientService
import com.tellevo.file.R
import com.tellevo.file.view.WrapContentLinearLayoutManager
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView

import ta0.a_2
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks as b

import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Executors

/**
 * Implements Checkable through isAvailable and OnFragmentBackListener through onFragmentBack. A
 * back press is let through (false, after stopping the service) when there is no live client, and
 * is consumed (true) by the stop-sending dialog when there is one. The EasyPermissions callbacks
 * are empty; permission results reach PermissionHelper from onRequestPermissionsResult instead.
 */
class TransferSendFragment : ChatBaseFragment(), Checkable, b, OnFragmentBackListener {
    /** The connection target, under the names the hotspot list's click records it by; type, host and port read them. */
    @JvmField
    var connectMode: Int = 0
    @JvmField
    var connectHost: String? = null
    @JvmField
    var connectPort: Int = 0
    /**
     * onCreate fills type, host and port from the fragment arguments, and onResume forwards them
     * as ClientService extras; a non-empty host is what makes onResume set startClient to true.
     */
    var type: Int
        get() = connectMode
        set(value) { connectMode = value }
    private var host: String?
        get() = connectHost
        set(value) { connectHost = value }
    private var port: Int
        get() = connectPort
        set(value) { connectPort = value }
    /**
     * Taken from ClientService.instance in configClient on every resume. It is null until then,
     * and stays null when the service has no chat client; in that case onPause and isAvailable
     * stop the service.
     */
    @JvmField
    var client: TcpClient? = null
    /** The same client, under the name LogTagCache's path forwarding reads (set with client). */
    @JvmField
    var clientPeer: TcpClient? = null
    @JvmField
    var network: Network? = null
    var inetAddress: InetAddress? = null
    /**
     * Assigned only in onCreateView. onNetworkChanged, showConnecting, doDiscovery, onResume and
     * onDestroy all read it, so none of them may run before the view is created.
     */
    lateinit var binding: SendBinding
    /** The chat list's adapter, under the name the row refreshes (NotifyItemRunnable) read. */
    @JvmField
    val adapter: ChatAdapter = chatAdapter
    /**
     * The three adapters are created in onCreate over btDevices, wifiDevices and hotspotItems.
     * onViewCreated then attaches them to their RecyclerViews.
     */
    lateinit var deviceAdapter: BTDeviceAdapter
    lateinit var wifiAdapter: WifiDeviceAdapter
    lateinit var btHotspotAdapter: BtHotspotAdapter
    /**
     * Null when the device has no Bluetooth. onStart then skips both Bluetooth branches and only
     * starts NSD discovery, and the null-safe calls in doDiscovery do nothing.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * The listener of the NSD discovery now running. It is kept so that the next
     * startServiceDiscovery and onDestroy can stop it.
     */
    private var discoveryListener: NsdDiscoveryListener? = null

    /**
     * Bluetooth scan results. The scan receiver fills this list, and doDiscovery and onDestroy
     * clear it.
     */
    private val btDevices: ArrayList<FileItem2> = ArrayList()
    /**
     * Wi-Fi scan results. doDiscovery does not clear them, so refreshDeviceList can still pair a
     * fresh Bluetooth result with the last Wi-Fi scan.
     */
    private val wifiDevices: ArrayList<GroupItem> = ArrayList()
    private val btHotspotDevices: ArrayList<HeaderItem> = ArrayList()
    /**
     * Emptied and refilled by every refreshDeviceList call; btHotspotAdapter renders it.
     */
    private val hotspotItems: ArrayList<BaseMultiItem> = ArrayList()
    /** Whether the hotspot was on at the last resume, when onResume opened the tethering settings. */
    private var tetherSettingsShown = false
    /**
     * A synchronized HashSet, so the resolve listener's adds and doDiscovery's clear each run
     * under the set's lock. Because it is a set, an item equal to one already held is kept only
     * once.
     */
    private val lanServerSet: MutableSet<BaseMultiItem> =
        Collections.synchronizedSet(HashSet<BaseMultiItem>())
    /** lanServerSet under the name the NSD resolve listener adds to. */
    @JvmField
    val serviceList: MutableSet<BaseMultiItem> = lanServerSet
    /** The same lists under the names the scan receiver (TransferScanReceiver) fills them by. */
    @JvmField
    val devices: ArrayList<FileItem2> = btDevices
    /** btDevices under the name the Wi-Fi list's click looks up a device's password by. */
    @JvmField
    val deviceList: ArrayList<FileItem2> = btDevices
    @JvmField
    val wifiResults: ArrayList<GroupItem> = wifiDevices
    @JvmField
    val directDevices: ArrayList<HeaderItem> = btHotspotDevices
    /** hotspotItems, the list refreshDeviceList builds, under the name the empty-view check reads. */
    @JvmField
    val peers: ArrayList<BaseMultiItem> = hotspotItems
    /**
     * Owned by this fragment. onDestroy shuts it down with shutdownNow, which interrupts a running
     * task and drops any queued ones.
     */
    @JvmField
    val executor = Executors.newSingleThreadExecutor()

    fun loadData() {
    }

    fun onRequestSuccess(request: com.tellevo.datadroid.requestmanager.Request, resultData: Bundle) {
    }

    fun onRequestError(request: com.tellevo.datadroid.requestmanager.Request, resultData: Bundle, errorCode: Int) {
    }

    override fun onNetworkChanged(isConnected: Boolean) {
        // Posts onto binding.m, the label that onResume fills with the IP addresses, so the update
        // runs on the main thread whichever thread reports the change.
        binding.m.post(ChartUpdateTask(isConnected, this, binding.m))
    }

    /**
     * Runs on each onResume, after ClientService has been asked to start. It adopts the service's
     * chat client, switches to the connected or the waiting view, and replays the client's stored
     * messages into the chat list. It then points the client's save paths at the receive folder
     * and registers this fragment's handlers on the client.
     */
    fun configClient() {
        Log.i("TransSendFrag", "configClient")
        val b = ClientService.instance?.chatClient
        if (b != null) {
            client = b
            clientPeer = b
            Log.e("TransSendFrag", "got Client " + b.isRunning)
        } else {
            Log.e("TransSendFrag", "Client null")
        }
        // A running client goes straight to the connected view. Otherwise TransferUiUpdater code 3
        // is posted on binding.n instead of the code 0 that showConnecting posts.
        if (client != null && client!!.isRunning) {
            showConnecting()
        } else {
            binding.n.post(TransferUiUpdater(this, 3))
        }
        if (client != null) {
            // Replays the messages the client keeps. selectedIds records the uuid of each message
            // already handled, so a later resume adds only new ones. A uuid is recorded before
            // toChatItem runs, so a message it turns into null is skipped for good. Every entry is
            // cast to DataMessage, so the list must hold only those.
            val it = client!!.listeners.iterator()
            while (it.hasNext()) {
                val next = it.next() as DataMessage
                if (!selectedIds.contains(next.uuid)) {
                    selectedIds.add(next.uuid)
                    val h = toChatItem(next, next.address, next.routed)
                    if (h != null) {
                        messages.add(h)
                    }
                }
            }
            val a = activity
            // Code 4 is posted once after the whole replay, not once per message.
            a?.runOnUiThread(TransferUiUpdater(this, 4))
        }
        // The default receive folder is Download under FileUtil2's root path, and a "receivePath"
        // entry in the private shared preferences overrides it. Both the client and its reader get
        // the same absolute path.
        var path: String? = File(FileUtil2.getDefaultRootPath(), "Download").absolutePath
        val a = activity
        if (a != null) {
            val preferences = a.getSharedPreferences("DolphinAndroidCommon", 0)
            path = preferences.getString("receivePath", path)
        }
        if (client != null) {
            client!!.basePath = File(path).absolutePath
        }
        if (client != null) {
            val reader = client!!.reader
            if (reader != null) {
                reader.saveDir = File(path).absolutePath
            }
        }
        if (client != null) {
            // The handler and the listener are both keyed by the one shared
            // DEFAULT_SOCKET_ADDRESS, the key onDestroy removes them by. A later configClient
            // therefore assigns to the same slots rather than to new keys.
            client!!.sessions2[DEFAULT_SOCKET_ADDRESS] = TransferEventHandler(3, this)
        }
        if (client != null) {
            client!!.listeners2[DEFAULT_SOCKET_ADDRESS] = ForwardingListener(3, this)
        }
    }

    /**
     * Starts NSD discovery of "_fvchat._tcp" services and hands each found service to
     * TransferResolveListener. Without an attached activity it does nothing.
     */
    private fun startServiceDiscovery() {
        val a = activity
        if (a != null) {
            val nsdManager: NsdManager =
                a.getSystemService(Context.NSD_SERVICE) as NsdManager
            val resolveListener =
                TransferResolveListener(this@TransferSendFragment)
            val listener = NsdDiscoveryListener(
                nsdManager,
                resolveListener
            )
            // Protocol 1 is NsdManager.PROTOCOL_DNS_SD. The listener is kept so onDestroy can stop
            // this discovery. A discovery started earlier is stopped first.
            val previous = discoveryListener
            if (previous != null) {
                try {
                    nsdManager.stopServiceDiscovery(previous)
                } catch (e: Exception) {
                    // NsdManager throws when asked to stop a listener it does not hold. Such a
                    // failure is only logged, so the new discovery still starts.
                    e.printStackTrace()
                }
            }
            nsdManager.discoverServices("_fvchat._tcp", 1, listener)
            discoveryListener = listener
        }
    }

    /**
     * Restarts the Bluetooth scan. It shows the header (visibility 0 is View.VISIBLE) and empties
     * the Bluetooth results, the LAN servers and the merged list, telling each adapter after its
     * list is cleared. A scan already in progress is cancelled first, so startDiscovery begins a
     * fresh one.
     */
    private fun doDiscovery() {
        Log.d("TransSendFrag", "doDiscovery()")
        val header: View? = binding.h
        header?.visibility = 0
        btDevices.clear()
        lanServerSet.clear()
        deviceAdapter.notifyDataSetChanged()
        btHotspotDevices.clear()
        hotspotItems.clear()
        btHotspotAdapter.notifyDataSetChanged()
        val a: BluetoothAdapter? = bluetoothAdapter
        if (a != null && a.isDiscovering) {
            val b: BluetoothAdapter? = bluetoothAdapter
            b?.cancelDiscovery()
        }
        val c: BluetoothAdapter? = bluetoothAdapter
        c?.startDiscovery()
    }

    /**
     * Rebuilds hotspotItems in this order: the Bluetooth hotspot items, then the resolved LAN
     * servers, then one HeaderItem for each Bluetooth device whose extension matches a Wi-Fi
     * result's ssid. It may be called from any thread. Off the main thread it re-posts itself
     * through the activity and returns, and when no activity is attached nothing happens.
     */
    private fun refreshDeviceList() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity?.runOnUiThread { refreshDeviceList() }
            return
        }
        hotspotItems.clear()
        if (btHotspotDevices.isNotEmpty()) {
            hotspotItems.addAll(btHotspotDevices)
        }
        if (lanServerSet.isNotEmpty()) {
            hotspotItems.addAll(lanServerSet)
        }
        // Every Bluetooth device is checked against every Wi-Fi result, so a device that matches
        // two results yields two items, and a device with a null extension yields none. Example: a
        // device with extension "Net1", index 2, label "Phone", name "AA:BB" and lastModified 5,
        // paired with a result whose ssid is "Net1", label10 "L" and count 120000, gives an item
        // of type 2. Its label is "Phone  AA:BB  5" and its subtitle is "L    2".
        for (a in btDevices) {
            for (b in wifiDevices) {
                if (a.extension != null && StringMatcher.matches(a.extension, b.ssid, false)) {
                    val hotspot = HeaderItem().apply {
                        ssid = a.extension
                        path = a.path
                        itemType = a.index
                        label = a.label + "  " + a.name + "  " + a.lastModified
                        subtitle = b.label10 + "    " + b.count / 60 / 1000
                    }
                    hotspotItems.add(hotspot)
                }
            }
        }
        val a2 = activity
        // Code 2 is posted only after the list is complete, so the views refresh against the
        // finished list.
        a2?.runOnUiThread(TransferUiUpdater(this, 2))
    }

    /** refreshDeviceList under the name the scan receiver calls. */
    fun refreshViews() = refreshDeviceList()

    /** refreshDeviceList under the name the NSD resolve listener calls. */
    fun updateList() = refreshDeviceList()

    /**
     * The retry button's three steps: a fresh Bluetooth scan (doDiscovery), a fresh Wi-Fi scan
     * (initWifi) and a fresh NSD discovery (startServiceDiscovery), under the names it calls.
     */
    fun resetState() = doDiscovery()

    fun updateForActivity(context: Context?) = initWifi(context)

    fun startTransfer() = startServiceDiscovery()

    /**
     * What the Wi-Fi and Bluetooth device clicks do before connecting cannot be told from the tree
     * (no step of this screen matches it), so it is not written.
     */
    fun prepareConnection() {
        throw UnsupportedOperationException("prepareConnection: step unknown")
    }

    /**
     * Keeps the WifiManager for onResume's gateway lookup, registers wifiReceiver for SCAN_RESULTS
     * broadcasts and asks for a scan; results arrive through the receiver. A null context does
     * nothing.
     */
    private fun initWifi(context: Context?) {
        if (context != null) {
            this.wifiManager = context.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val intentFilter = IntentFilter().apply {
                addAction("android.net.wifi.SCAN_RESULTS")
            }
            AppUtils2.registerReceiverCompat(context, wifiReceiver, intentFilter)
            if (wifiManager?.startScan() == false) {
                wifiManager?.scanResults
            }
        }
    }

    private fun showConnecting() {
        // Posting on binding.n makes the change run on the main thread whichever thread calls
        // this, but binding must already exist.
        binding.n.post(TransferUiUpdater(this, 0))
    }

    /** showConnecting under the name the LAN server click calls after setting the extras, as onResume does. */
    fun prepareClient() = showConnecting()

    /**
     * The server's login notice arrived (TransferEventHandler, code 28): the connection is up, so
     * the waiting views give way to the chat, as the receive screens hide theirs on the same code.
     */
    fun onLoginReceived() = showConnecting()

    /**
     * The two receivers differ only in their second argument: 1 for the one initWifi registers for
     * Wi-Fi scan results, and 0 for the one onAttach registers for Bluetooth broadcasts.
     */
    private val wifiReceiver: BroadcastReceiver = TransferScanReceiver(
        this,
        1
    )
    private val bluetoothReceiver: BroadcastReceiver = TransferScanReceiver(
        this,
        0
    )

    /**
     * Decides a back press. With no client, or a client that has stopped, it stops the service and
     * returns false so the back press goes through. With a running client it shows a dialog
     * offering to disconnect or keep running in the background, and returns true to consume the
     * press. With no activity it returns false.
     */
    override fun isAvailable(): Boolean {
        val a = activity
        if (a != null) {
            if (client == null) {
                stopClientService(a)
                return false
            } else if (client != null && !client!!.isRunning) {
                stopClientService(a)
                return false
            }
        }
        val activity = activity
        if (activity != null) {
            val dialogBuilder = AlertDialogBuilder(activity).apply {
                setIcon(R.drawable.ic_info)
                title = " "
                setMessage(context.getText(R.string.disconnect_sending))
                setPositiveButton(R.string.disconnect)
                // The positive action receives both this fragment and the activity; the negative
                // one receives only the activity and code 2.
                positiveListener = ConfirmDialogAction(this@TransferSendFragment, activity)
                setNegativeButton(R.string.keep_running_in_background)
                negativeListener = ConfirmDialogAction(activity, 2)
                show()
            }
            return true
        }
        return false
    }

    /** A back press goes to isAvailable (the stop-sending prompt). */
    override fun onFragmentBack(): Boolean = isAvailable()

    fun l(perms: List<String>) {
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {}

    /**
     * Handles two request codes: 5, the Bluetooth enable request from onStart, and 6, a file pick.
     * A resultCode of -1 is Activity.RESULT_OK, and any other result is ignored apart from the log
     * for code 5. Other codes only reach the super call.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            5 -> {
                if (resultCode == -1) {
                    doDiscovery()
                } else {
                    Log.d("TransSendFrag", "BT not enabled")
                }
            }
            6 -> {
                if (resultCode == -1) {
                    val uris: ArrayList<Uri?> = ArrayList<Uri?>()
                    val size2: ArrayList<Long?> = ArrayList<Long?>()
                    val name: ArrayList<String?> = ArrayList<String?>()
                    val path: ArrayList<String> = ArrayList<String>()
                    val a = activity ?: return
                    val application = a.application ?: return
                    var data2: Uri? = null
                    val clipData: ClipData? = data?.clipData
                    // Several picked files come back as ClipData, a single file as data.data. Only
                    // URIs that resolve to a file path are kept: picking three files, one of which
                    // does not resolve, sends two.
                    if (clipData != null) {
                        val count = clipData.itemCount
                        for (i in 0 until count) {
                            val uri = clipData.getItemAt(i).uri
                            uris.add(uri)
                            val p = UriPathResolver.getFilePathFromUri(application, uri)
                            if (!TextUtils.isEmpty(p)) {
                                val f = File(p)
                                path.add(f.absolutePath)
                                size2.add(f.length())
                                name.add(f.name)
                                Log.e("TransSendFrag", uri.toString())
                                Log.e("TransSendFrag", f.absolutePath)
                            }
                        }
                    } else {
                        if (data != null) {
                            data2 = data.data
                        }
                        if (data2 != null) {
                            uris.add(data2)
                        }
                        // The single-file branch resolves through FileUtil.getPathFromUri, not the
                        // UriPathResolver used for ClipData items.
                        val p = FileUtil.getPathFromUri(application, data2)
                        if (!TextUtils.isEmpty(p)) {
                            val file = File(p)
                            path.add(file.absolutePath)
                            size2.add(file.length())
                            name.add(file.name)
                        }
                    }
                    // Each resolved path is handed to the client's writer in pick order. With no
                    // client, the paths are dropped without notice.
                    if (path.size > 0) {
                        for (p in path) {
                            if (client != null) {
                                client!!.writer.sendPath(p)
                            }
                        }
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Registers the Bluetooth receiver under two filters, device found and discovery finished, and
     * starts the first Wi-Fi scan. onDestroy unregisters each receiver once, and
     * unregisterReceiver removes a receiver from every filter it was registered with.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        val filter = IntentFilter("android.bluetooth.device.action.FOUND")
        AppUtils2.registerReceiverCompat(activity, bluetoothReceiver, filter)
        val filter2 = IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        AppUtils2.registerReceiverCompat(activity, bluetoothReceiver, filter2)
        initWifi(activity)
    }

    /**
     * Runs before the view exists. It reads the connection arguments, subscribes to TcpClient
     * updates, creates the adapters that onViewCreated will attach and looks up the Bluetooth
     * adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b: Bundle? = arguments
        if (b != null) {
            type = b.getInt("type", 0)
            host = b.getString("host", null as? String?)
            port = b.getInt("port", 0)
        }
        // TcpClient values published through ActionDispatcher are observed on the background
        // scheduler. The subscription is tied to this fragment's lifecycle by the scope from
        // NetworkTypeFormatter.scopeOf. The first listener wraps a LambdaDispatcher bound to this
        // fragment with code 20; the second wraps DispatchFunction(8).
        val clientSource =
            ActionDispatcher
                .getInstance()
                .getProvider(TcpClient::class.java)
                .observeOn(TaskSchedulers.background)
        val scope = NetworkTypeFormatter.scopeOf(
            lifecycle
        )
        ScopedStream(1, clientSource, scope.provider)
            .subscribe(
                MultiActionListener(
                    14,
                    LambdaDispatcher(
                        20,
                        this
                    )
                ),
                MultiActionListener(
                    15,
                    DispatchFunction(8)
                )
            )
        deviceAdapter = BTDeviceAdapter(R.layout.item_remote, btDevices)
        wifiAdapter = WifiDeviceAdapter(R.layout.item_remote, wifiDevices)

        // The merged list registers four item types, 0 to 3, all drawn with item_remote.
        // refreshDeviceList gives each matched hotspot the Bluetooth device's index as its type,
        // so an index outside 0 to 3 has no registered layout.
        btHotspotAdapter = BtHotspotAdapter(hotspotItems).apply {
            addItemType(0, R.layout.item_remote)
            addItemType(1, R.layout.item_remote)
            addItemType(2, R.layout.item_remote)
            addItemType(3, R.layout.item_remote)
        }

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // The toast shows only while the fragment is added. Without Bluetooth, the screen still
        // runs Wi-Fi and NSD discovery.
        if (bluetoothAdapter == null && isAdded) {
            Toast.makeText(
                activity,
                "Bluetooth is not available",
                Toast.LENGTH_LONG
            ).show()
        }

        enableWifi()
    }


    /**
     * Builds SendBinding by looking up each required view in turn. The first missing view ends the
     * chain, and the exception names it by its resource name. notFound is only checked for
     * presence and is not passed to the binding. Inflating with a null parent means the root's
     * layout parameters from the XML are not applied.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View = inflater.inflate(R.layout.layout_transfer_send, null, false)
        // id of the view looked up last, reported when it is missing
        var viewId = R.id.btRv
        val btRv = ViewLookup.findChildViewById(rootView, viewId) as RecyclerView?
        if (btRv != null) {
            viewId = R.id.btnTest
            val btnTest = ViewLookup.findChildViewById(rootView, viewId) as Button?
            if (btnTest != null) {
                viewId = R.id.chatLl
                val chatLl = ViewLookup.findChildViewById(rootView, viewId) as LinearLayout?
                if (chatLl != null) {
                    viewId = R.id.chatRl
                    val chatRl = ViewLookup.findChildViewById(rootView, viewId) as View?
                    if (chatRl != null) {
                        val chatBinding = ChatBinding.bind(chatRl)
                        viewId = R.id.emptyLayout
                        val emptyLayout = ViewLookup.findChildViewById(rootView, viewId) as LinearLayout?
                        if (emptyLayout != null) {
                            viewId = R.id.helperLl
                            val helperLl = ViewLookup.findChildViewById(rootView, viewId) as LinearLayout?
                            if (helperLl != null) {
                                viewId = R.id.hotspotRv
                                val hotspotRv = ViewLookup.findChildViewById(rootView, viewId) as RecyclerView?
                                if (hotspotRv != null) {
                                    viewId = R.id.notFound
                                    if ((ViewLookup.findChildViewById(rootView, viewId) as AppCompatTextView?) != null) {
                                        viewId = R.id.progressBar
                                        val progressBar = ViewLookup.findChildViewById(rootView, viewId) as ProgressBar?
                                        if (progressBar != null) {
                                            viewId = R.id.retryBtn
                                            val retryBtn = ViewLookup.findChildViewById(rootView, viewId) as AppCompatButton?
                                            if (retryBtn != null) {
                                                viewId = R.id.retryLl
                                                val retryLl = ViewLookup.findChildViewById(rootView, viewId) as LinearLayout?
                                                if (retryLl != null) {
                                                    // The root is cast to LinearLayout, so the layout's
                                                    // root element must be one.
                                                    val root = rootView as LinearLayout
                                                    viewId = R.id.speedTv
                                                    val speedTv = ViewLookup.findChildViewById(rootView, viewId) as TextView?
                                                    if (speedTv != null) {
                                                        viewId = R.id.switchHotspot
                                                        val switchHotspot = ViewLookup.findChildViewById(rootView, viewId) as Switch?
                                                        if (switchHotspot != null) {
                                                            viewId = R.id.tvIp
                                                            val tvIp = ViewLookup.findChildViewById(rootView, viewId) as TextView?
                                                            if (tvIp != null) {
                                                                viewId = R.id.wifiBluetooth
                                                                val wifiBluetooth = ViewLookup.findChildViewById(rootView, viewId) as LinearLayout?
                                                                if (wifiBluetooth != null) {
                                                                    viewId = R.id.wifiRv
                                                                    val wifiRv = ViewLookup.findChildViewById(rootView, viewId) as RecyclerView?
                                                                    if (wifiRv != null) {
                                                                        binding = SendBinding(
                                                                            root,
                                                                            btRv,
                                                                            btnTest,
                                                                            chatLl,
                                                                            chatBinding,
                                                                            emptyLayout,
                                                                            helperLl,
                                                                            hotspotRv,
                                                                            progressBar,
                                                                            retryBtn,
                                                                            retryLl,
                                                                            speedTv,
                                                                            switchHotspot,
                                                                            tvIp,
                                                                            wifiBluetooth,
                                                                            wifiRv
                                                                        )
                                                                        // rootView and hasLoaded are set only after every
                                                                        // lookup has succeeded, just before root is
                                                                        // returned.
                                                                        this.rootView =
                                                                            binding.root
                                                                        this.hasLoaded = true
                                                                        return root
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the id of the lookup that failed; for example, it is R.id.speedTv
        // when that view is absent.
        val resourceName = rootView.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroy() {
        (binding.d.state as FastScrollRecyclerView).adapter = ChatAdapter(null)
        if (chatAdapter != null) {
            chatAdapter!!.setNewData(null)
        }
        messages.clear()
        outgoingItems.clear()
        incomingItems.clear()
        // Removes the handler and listener that configClient registered, using the same
        // DEFAULT_SOCKET_ADDRESS key, so the client no longer reports to this fragment.
        if (client != null) {
            client!!.sessions2.remove(DEFAULT_SOCKET_ADDRESS)
        }
        if (client != null) {
            client!!.listeners2.remove(DEFAULT_SOCKET_ADDRESS)
        }
        wifiAdapter.setNewData(null)
        deviceAdapter.setNewData(null)
        btDevices.clear()
        wifiDevices.clear()
        val a = context
        a?.unregisterReceiver(bluetoothReceiver)
        a?.unregisterReceiver(wifiReceiver)
        executor.shutdownNow()
        // stopServiceDiscovery throws for a listener the manager does not hold, so the call is
        // wrapped and any failure is only logged.
        if (a != null && discoveryListener != null) {
            try {
                val manager = a
                    .getSystemService(Context.NSD_SERVICE) as NsdManager
                manager.stopServiceDiscovery(discoveryListener!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        selectedIds.clear()
        super.onDestroy()
    }

    /**
     * Uses the same test as isAvailable. With no client, or a stopped one, the service is stopped
     * on leaving; a running client keeps the service alive in the background.
     */
    override fun onPause() {
        val activity = activity
        if (activity != null) {
            if (client == null) {
                stopClientService(activity)
            } else if (client != null && !client!!.isRunning) {
                stopClientService(activity)
            }
        }
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * On every resume it starts ClientService in the foreground, attaches to its client and may
     * open the tethering settings. It then writes the device IP and the gateway into binding.m.
     */
    override fun onResume() {
        super.onResume()
        val a = activity
        if (a != null) {
            val startIntent = Intent(a, ClientService::class.java)
            // With a host from the arguments, the service gets type, host and port plus
            // startClient true, and the waiting view is shown. Without a host, startClient is
            // false.
            if (!TextUtils.isEmpty(host)) {
                startIntent.putExtra("type", type)
                startIntent.putExtra("host", host)
                startIntent.putExtra("port", port)
                showConnecting()
            }

            startIntent.putExtra("startClient", !TextUtils.isEmpty(host))
            // startForegroundService needs API 26 or later, and requires the started service to
            // call startForeground shortly after.
            a.startForegroundService(startIntent)
        }
        configClient()
        val isEnabled = WifiApChecker.isWifiApEnabled(activity)
        // With the hotspot already on, the system tethering settings screen is opened, once: a
        // return from it with the hotspot still on does not open it again.
        if (isEnabled && !tetherSettingsShown) {
            val activity = activity
            if (activity != null) {
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.component = ComponentName(
                    "com.android.settings",
                    "com.android.settings.Settings\$TetherSettingsActivity"
                )
                activity.startActivity(intent)
            }
        }
        // Stored after the check, so the settings screen opens only on a resume where the hotspot
        // is on and the previous resume saw it off; turning the hotspot off and on again opens it
        // once more. The switch binding.l shows the same state.
        tetherSettingsShown = isEnabled
        binding.l.isChecked = isEnabled
        val manager = wifiManager
        var builder = ""
        if (manager != null) {
            val dhcpInfo = manager.dhcpInfo
            if (dhcpInfo != null) {
                val ipAddress = dhcpInfo.gateway
                try {
                    val bytes =
                        BigInteger.valueOf(ipAddress.toLong()).toByteArray()
                    // the gateway is stored with its lowest byte first
                    Base64Util.reverseBytes(bytes)
                    val address =
                        InetAddress.getByAddress(bytes)
                    val hostAddress = address?.hostAddress
                    if (hostAddress != null) {
                        builder = StringBuilder()
                            .append(builder)
                            .append(" <= ")
                            .append(hostAddress)
                            .toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val ip = AppUtils2.getIpAddress(activity)
        if (!TextUtils.isEmpty(ip)) {
        }
        binding.m.text = ip + builder
    }

    /**
     * Starts Bluetooth discovery when Bluetooth is on and, on Android 12 or later, BLUETOOTH_SCAN
     * and BLUETOOTH_CONNECT are granted. Otherwise it asks for the permissions or, before Android
     * 12, for Bluetooth to be enabled, both under request code 5. NSD discovery starts in every
     * case, including when the device has no Bluetooth.
     */
    override fun onStart() {
        super.onStart()
        val a = activity
        if (bluetoothAdapter != null && !bluetoothAdapter!!.isEnabled) {
            if (DeviceUtils.isAndroid12OrLater() && a != null) {
                if (!PermissionHelper.hasPermissions(a, *BLUETOOTH_PERMISSIONS)) {
                    PermissionHelper.requestPermissions(
                        a,
                        "",
                        5,
                        *BLUETOOTH_PERMISSIONS
                    )
                }
            } else {
                val p1 = Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                // The answer comes back to onActivityResult with code 5, which runs doDiscovery on
                // RESULT_OK.
                startActivityForResult(p1, 5)
            }
            startServiceDiscovery()
            return
        } else if (bluetoothAdapter != null && bluetoothAdapter!!.isEnabled) {
            if (DeviceUtils.isAndroid12OrLater() && a != null) {
                if (PermissionHelper.hasPermissions(a, *BLUETOOTH_PERMISSIONS)) {
                    doDiscovery()
                } else {
                    PermissionHelper.requestPermissions(
                        a,
                        "",
                        5,
                        *BLUETOOTH_PERMISSIONS
                    )
                }
            } else {
                doDiscovery()
            }
        }
        startServiceDiscovery()
    }

    /**
     * Attaches the adapters created in onCreate to their lists and wires the click handlers,
     * relying on the binding built in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val a = activity
        if (a != null) {
            (binding.d.state as FastScrollRecyclerView).layoutManager =
                WrapContentLinearLayoutManager(a)
        }
        if (DeviceUtils.isAndroid11OrLater()) {
            // Window insets for binding.b go to MultiHandler(11), and only on Android 11 or later.
            ViewCompat.setOnApplyWindowInsetsListener(binding.b, MultiHandler(11))
        }
        binding.a.adapter = deviceAdapter
        binding.o.adapter = wifiAdapter
        // The divider decorates only binding.g, the list that shows hotspotItems through
        // btHotspotAdapter.
        val divider =
            DividerDecorationBuilder(activity)
                .color(R.color.line)
                .size(1)
                .padding(3, 3)
                .build()
        binding.g.addItemDecoration(divider)
        binding.g.adapter = btHotspotAdapter
        (binding.d.state as FastScrollRecyclerView).adapter = chatAdapter
        binding.c.setOnClickListener(TransferSendClickListener())
        binding.l.setOnCheckedChangeListener(
            CheckedChangeHandler(
                2
            )
        )
        binding.i.setOnClickListener(TransferSendClickListener2(this))

        // Each list's item clicks go to TransferSendItemClickListener with its own code: 0 for
        // Wi-Fi results, 1 for the merged list and 2 for Bluetooth devices.
        wifiAdapter.setOnItemClickListener(TransferSendItemClickListener(this, 0))
        btHotspotAdapter.setOnItemClickListener(TransferSendItemClickListener(this, 1))
        deviceAdapter.setOnItemClickListener(TransferSendItemClickListener(this, 2))

        ((binding.d.handle as f1_2).c as ImageView).setOnClickListener(SendTextClickListener(this))
        ((binding.d.handle as f1_2).b as ImageView).setOnClickListener(ChooseFileClickListener(this))
        ((binding.d.handle as f1_2).e as ImageButton).setOnClickListener(TransferSendClickListener3(this))
    }

    /**
     * Carries 5, the request code that onStart and this method use. It re-checks the Bluetooth
     * permissions and either starts discovery or asks again, so a partial grant leads to a new
     * request.
     */
    @a_2(5)
    fun permissionGranted() {
        val a = activity
        if (a != null) {
            if (PermissionHelper.hasPermissions(a, *BLUETOOTH_PERMISSIONS)) doDiscovery() else PermissionHelper.requestPermissions(
                a,
                "",
                5,
                *BLUETOOTH_PERMISSIONS
            )
        }
    }

    fun updateItems(searchResult: ArrayList<FileItem2?>?) {
    }

    /**
     * Shows a Bluetooth device's name, then its address (as the scan receiver fills them).
     */
    class BTDeviceAdapter(layoutResId: Int, data: List<FileItem2>) :
        BaseItemDraggableAdapter<FileItem2, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: FileItem2) {
            helper.setText(R.id.name, item.label)
            helper.setText(R.id.username, item.name)
        }
    }

    /**
     * Shows the ssid, then label10 and count divided by 60 and then by 1000. This is the same text
     * refreshDeviceList builds for a matched hotspot's subtitle; a count of 300000 gives 5.
     */
    class WifiDeviceAdapter(layoutResId: Int, data: List<GroupItem>) :
        BaseItemDraggableAdapter<GroupItem, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: GroupItem) {
            val viewHolder: BaseViewHolder = helper
            viewHolder.setText(R.id.name, item.ssid)
            viewHolder.setText(
                R.id.username,
                StringBuilder().append(item.label10).append("    ").append(item.count / 60 / 1000)
                    .toString()
            )
        }
    }


    companion object {
        /**
         * Stops a running service in steps: the writer's pending queue is cleared and one
         * StatusMessage is queued, then after a 200 ms sleep the service stops itself. With no
         * service instance, it falls back to stopService with an explicit intent, which does
         * nothing when the context is null.
         */
        fun stopClientService(context: Context?) {
            val b: ClientService? = ClientService.instance
            if (b != null) {
                val c: TcpClient? = b.chatClient
                if (c != null) {
                    val writer = c.writer
                    if (writer != null) {
                        val queue = writer.queue
                        // Clearing first leaves the StatusMessage as the only queued item, so it
                        // does not wait behind earlier sends.
                        queue.clear()
                        queue.offer(StatusMessage())
                    }
                }

                try {
                    // The pause gives the writer time to take the StatusMessage before stopSelf
                    // ends the service; the calling thread is blocked for that time.
                    Thread.sleep(200L)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                b.stopSelf()
            } else {
                val i = Intent(context, ClientService::class.java)
                context?.stopService(i)
            }
        }

        /** stopClientService under the name the Java callers use. */
        @JvmStatic
        fun stopTransfer(context: Context?) = stopClientService(context)

        /**
         * Runtime permissions requested on Android 12 or later before a Bluetooth scan, always
         * under request code 5.
         */
        val BLUETOOTH_PERMISSIONS = arrayOf(
            "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT"
        )

        /**
         * The wildcard address with port 0. Here it serves only as the key under which
         * configClient registers this screen's handlers and onDestroy removes them, so each alias
         * below is this same instance.
         */
        @JvmField
        val DEFAULT_SOCKET_ADDRESS = InetSocketAddress(0)

        /** DEFAULT_SOCKET_ADDRESS under the names the Java callers read it by. */
        @JvmField
        val serverAddress = DEFAULT_SOCKET_ADDRESS
        @JvmField
        val defaultAddress = DEFAULT_SOCKET_ADDRESS
        @JvmField
        val DEFAULT_ADDRESS = DEFAULT_SOCKET_ADDRESS
        @JvmField
        val SERVER_ADDRESS = DEFAULT_SOCKET_ADDRESS
        @JvmField
        val SOCKET_ADDRESS = DEFAULT_SOCKET_ADDRESS
        @JvmField
        val LOCAL_ADDRESS = DEFAULT_SOCKET_ADDRESS
        @JvmField
        val socketAddress = DEFAULT_SOCKET_ADDRESS
    }
}
