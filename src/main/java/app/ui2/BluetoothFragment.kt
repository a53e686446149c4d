/*
 * Drives a receive-and-chat screen that attaches to the chat server of whichever service is
 * running, the hotspot service or the LAN chat service, and lists its messages, sends picked files
 * and shows the LAN address as a QR code. onCreate subscribes to dispatcher events for HotspotInfo
 * and FileServer, and these re-run updateHotspotSwitch and bindServer. onCreateView must fill
 * `binding` before any later callback reads it. onStart reads the Bluetooth adapter name and asks
 * for Bluetooth to be enabled; onResume starts the hotspot service when asked, binds the server
 * and shows the address. bindServer registers callbacks under the shared socketAddress key, and
 * onDestroy removes them before re-sharing the stored Bluetooth name.
 */
package app.ui2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat
import androidx.lifecycle.f1_2
import cn.talbetor.common.DeviceUtils
import cn.talbetor.common.FileUtil
import com.tellevo.base.Checkable
import com.tellevo.datadroid.requestmanager.Request
import com.tellevo.file.DeferredTask
import com.tellevo.file.HotspotInfo
import com.tellevo.file.HotspotService
import com.tellevo.file.LanChatServerService
import com.tellevo.file.R
import com.tellevo.file.SwitchCheckListener
import com.tellevo.file.fragment.ChatAdapter
import com.tellevo.file.view.SquareImageView
import com.tellevo.file.view.WrapContentLinearLayoutManager
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import app.core.FileUtil2
import app.dialog.AlertDialogBuilder
import app.dialog.CheckedChangeHandler
import app.filechange.ActionDispatcher
import app.filechange.PathRenamedEvent
import app.files.StorageHelper
import app.holder.ChatBinding
import app.message.ReadyMessage
import app.multi.MultiTypeHolder
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks
import app.rx.ScopedObservable
import uischedulers.UiSchedulers
import lifecyclescope.LifecycleScopes
import app.screen.ReceiveBinding
import app.bluetooth.BluetoothHelper
import app.support4.UriPathResolver
import app.support5.PermissionHelper
import yi.QrCodeGenerator
import app.support5.ViewFinder
import app.transfer.AbstractTransfer
import app.message.DataMessage
import app.transfer.ChatServer
import app.transfer.ClientConnection
import app.transfer.FileServer
import app.transfer.ForwardingListener
import app.transfer.TransferEventHandler
import java.io.File
import java.net.InetSocketAddress
import java.util.ArrayList
import java.util.Random

//显示聊天记录，聊天输入
class BluetoothFragment : TransReceiveFragment(), Checkable, PermissionCallbacks {
    // server is held by ui.BluetoothFragment, where the file server reads it.
    var lastServer: FileServer? = null

    /**
     * Set from the adapter's name in onStart and permissionGranted; onDestroy passes a non-empty
     * value to startSharing and dispatches it in a PathRenamedEvent.
     */
    var bluetoothName: String? = null
    /** The adapter's name before startSharing renamed it (DeferredTask saves it once). */
    @JvmField var originalBluetoothName: String? = null
    var lastRequest:Int = 0
    var lastMessage: String? = null

    fun onItemsUpdated(itemList: ArrayList<*>?) {}
    fun loadData() {}
    fun onRequestError(request: Request, error: Bundle, what: Int) {}

    fun onRequestSuccess(request: Request?, result: Bundle?) {}
    override fun onNetworkChanged(newState: Boolean) {}

    /**
     * Returns true only after showing a dialog that offers to disconnect or to keep the transfer
     * running in the background. That happens only when a hotspot or LAN chat service instance
     * exists and the fragment has an activity; otherwise it returns false and shows nothing.
     */
    override fun isAvailable(): Boolean {
        if (HotspotService.instance != null || LanChatServerService.instance != null) {
            activity?.let {
                AlertDialogBuilder(it).apply {
                    setIcon(R.drawable.ic_info)
                    message = " "
                    setMessage(context.getText(R.string.disconnect_receiving))
                    setPositiveButton(R.string.disconnect)
                    // The positive button hands the request code 11 and this fragment to
                    // FileActionCallback2; the negative button only gets the activity.
                    positiveListener = FileActionCallback2(11, this@BluetoothFragment, it)
                    setNegativeButton(R.string.keep_running_in_background)
                    negativeListener = ConfirmDialogAction(it, 0)
                    show()
                }
                // With a running service but no activity the let block is skipped, so the method
                // still falls through to false.
                return true
            }
        }
        return false
    }

    fun onPermissionsChanged(perms: MutableList<String>?) {
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {}

    /**
     * The results are passed on to PermissionHelper with this fragment as receiver, so the
     * PermissionCallbacks methods and the method annotated for code 3 can be reached.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this)
    }

    /**
     * Code 3 is the request code onStart uses for BLUETOOTH_CONNECT. The permission is checked
     * again before the adapter name is read, because that read needs it on Android 12 and later.
     */
    @AfterPermissionGranted(3)
    fun permissionGranted() {
        val context = activity
        if (context != null) {
            if (PermissionHelper.hasPermission(context, Manifest.permission.BLUETOOTH_CONNECT)) {
                bluetoothName = bluetoothAdapter?.name
                binding.firstName?.text = bluetoothName
            }
        }
    }

    /**
     * Handles three request codes: 11111 comes back from the write-settings screen, 8 from the
     * file picker and 3 from the Bluetooth enable request started in onStart. Other codes only
     * reach super.
     */
    @SuppressLint("AppCompatMethod", "MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            11111 -> {
                activity?.let {
                    // The hotspot service is started only if the user actually granted
                    // write-settings access; otherwise nothing happens.
                    if (Settings.System.canWrite(it)) {
                        it.startForegroundService(Intent(it, HotspotService::class.java))
                    }
                }
            }
            8 -> {
                // after user chose file from file browser or gallery...
                if (resultCode == Activity.RESULT_OK) {
                    val uriList: MutableList<Uri> = ArrayList()
                    val sizeList: MutableList<Long> = ArrayList()
                    val nameList: MutableList<String> = ArrayList()
                    val pathList: MutableList<String> = ArrayList()
                    // Without an activity or application this returns at once, and
                    // super.onActivityResult is then not called for this result.
                    val context = activity ?: return
                    val application = context.application ?: return
                    // A multi-select pick arrives as clipData, and a single pick arrives as
                    // data.data.
                    val clipData = data?.clipData//多个文件
                    if (clipData != null) {
                        val itemCount = clipData.itemCount
                        var index = 0
                        while (index < itemCount) {
                            val contentUri = clipData.getItemAt(index).uri
                            uriList.add(contentUri)
                            // Multi-select items are resolved with UriPathResolver, while the
                            // single pick below goes through FileUtil.getPathFromUri. An item
                            // whose path comes back empty is skipped without notice.
                            val path = UriPathResolver.getFilePathFromUri(application, contentUri)
                            if (!TextUtils.isEmpty(path)) {
                                val file = File(path!!)
                                pathList.add(file.absolutePath)
                                sizeList.add(file.length())
                                nameList.add(file.name)
                                Log.e("TransReceiveFrag", contentUri.toString() + "")
                                Log.e("TransReceiveFrag", file.absolutePath)
                            }
                            ++index
                        }
                    } else {
                        val uri = data?.data//单个文件
                        if (uri != null) {
                            uriList.add(uri)
                        }
                        val path = FileUtil.getPathFromUri(application, uri)
                        if (!TextUtils.isEmpty(path)) {
                            val file = File(path)
                            pathList.add(file.absolutePath)
                            sizeList.add(file.length())
                            nameList.add(file.name)
                        }
                    }
                    // Only resolved paths are broadcast. For example, three picked items with one
                    // unresolvable uri send two paths, and nothing is sent when server is null.
                    if (pathList.size > 0) {
                        for (path in pathList) {
                            server?.broadcastPath(path)
                        }
                    }
                }
            }
            // RESULT_OK means the user turned Bluetooth on from the ACTION_REQUEST_ENABLE prompt.
            3 -> if (resultCode == Activity.RESULT_OK) {
                BluetoothHelper.onBluetoothReady()
            } else {
                Log.d("TransReceiveFrag", "BT not enabled")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // Hotspot mode is the default when the argument is absent. It decides which service
            // bindServer and showLanChatAddress use.
            hotspotMode = args.getBoolean("key_hotspot", true)
            val hostName = args.getString("host", null)
            val port = args.getInt("port", 0)
        }
        val hotspotEvents = ActionDispatcher.getInstance().getProvider(HotspotInfo::class.java)
            .observeOn(UiSchedulers.mainThread())
        val hotspotScope = LifecycleScopes.from(lifecycle)
        // Each HotspotInfo event resyncs the hotspot switch on the main thread. The subscription
        // is tied to this fragment's lifecycle scope.
        ScopedObservable(1, hotspotEvents, hotspotScope.source)
            .subscribe({ value -> updateHotspotSwitch() },
                { it?.printStackTrace() })

        val serverEvents = ActionDispatcher.getInstance().getProvider(FileServer::class.java)
            .observeOn(UiSchedulers.mainThread())
        val serverScope = LifecycleScopes.from(lifecycle)
        // Each FileServer event re-runs bindServer on the main thread, so a server started later
        // still gets attached.
        ScopedObservable(1, serverEvents, serverScope.source)
            .subscribe({ value -> bindServer() },
                { it?.printStackTrace() })
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val hotspotService = HotspotService.instance

        // The same condition appears in onStart. On legacy devices it skips the Bluetooth checks
        // when port 3108 is free or the hotspot socket server is already running.
        if (DeviceUtils.isLegacyDevice()
            && (StorageHelper.isPortFree(3108)
                || hotspotService != null && hotspotService.socketServer?.isRunning == true)
        ) {
            //不连接
        } else {
            if (bluetoothAdapter == null) {
                // The isAdded check avoids showing a toast with no activity attached.
                if (isAdded) {
                    Toast.makeText(
                        activity, "Bluetooth is not available",
                        Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Each required view is looked up in turn, and id is reassigned before every lookup. A null
     * result falls through to the exception, which names the last id tried. For example, if
     * R.id.info is missing, id still holds R.id.info and the message names that resource.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.layout_transfer_receive, null, false)
        var id = R.id.bluetoothAddress
        val bluetoothAddressText: TextView? = ViewFinder.find(root, id)
        if (bluetoothAddressText != null) {
            id = R.id.bluetoothName
            val bluetoothNameText: TextView? = ViewFinder.find(root, id)
            if (bluetoothNameText != null) {
                id = R.id.btFirstName
                val firstName: TextView? = ViewFinder.find(root, id)
                if (firstName != null) {
                    id = R.id.chatLl
                    val chatLayout: LinearLayout? = ViewFinder.find(root, id)
                    if (chatLayout != null) {
                        id = R.id.chatRl
                        val chatRl: View? = ViewFinder.find(root, id)
                        if (chatRl != null) {
                            val chatBinding = ChatBinding.bind(chatRl)
                            id = R.id.connectInfo
                            val connectInfo: LinearLayout? = ViewFinder.find(root, id)
                            if (connectInfo != null) {
                                id = R.id.helperLl
                                val helperLayout: LinearLayout? = ViewFinder.find(root, id)
                                if (helperLayout != null) {
                                    id = R.id.hotspotIp
                                    // R.id.hotspotIp must be present, but its view is not stored
                                    // in the binding.
                                    if (ViewFinder.find<TextView>(root, id) != null) {
                                        id = R.id.info
                                        val infoText: TextView? = ViewFinder.find(root, id)
                                        if (infoText != null) {
                                            id = R.id.progressBar
                                            val progressBar: ProgressBar? = ViewFinder.find(root, id)
                                            if (progressBar != null) {
                                                id = R.id.qrIv
                                                val qrImage: SquareImageView? = ViewFinder.find(root, id)
                                                if (qrImage != null) {
                                                    // The cast needs the layout root to be a
                                                    // LinearLayout; any other root type throws
                                                    // ClassCastException here.
                                                    val rootLayout = root as LinearLayout
                                                    id = R.id.speedTv
                                                    val speedText: TextView? = ViewFinder.find(root, id)
                                                    if (speedText != null) {
                                                        id = R.id.swHotspot
                                                        val hotspotSwitch: Switch? = ViewFinder.find(root, id)
                                                        if (hotspotSwitch != null) {
                                                            val receiveBinding = ReceiveBinding(0)
                                                            receiveBinding.bluetoothAddressText = bluetoothAddressText
                                                            receiveBinding.bluetoothNameText = bluetoothNameText
                                                            receiveBinding.firstName = firstName
                                                            receiveBinding.chatLayout = chatLayout
                                                            receiveBinding.chatBinding = chatBinding
                                                            receiveBinding.connectInfo = connectInfo
                                                            receiveBinding.helperLayout = helperLayout
                                                            receiveBinding.infoText = infoText
                                                            receiveBinding.progressBar = progressBar
                                                            receiveBinding.qrImage = qrImage
                                                            receiveBinding.speedText = speedText
                                                            receiveBinding.hotspotSwitch = hotspotSwitch
                                                            // Every later callback reads binding, so this
                                                            // assignment must happen before onViewCreated,
                                                            // onStart and onResume run.
                                                            binding = receiveBinding
                                                            rootView = rootLayout
                                                            hasLoaded = true
                                                            return rootLayout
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
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * Detaches chat data and server callbacks, then re-shares the stored Bluetooth name.
     */
    override fun onDestroy() {
        super.onDestroy()
        val chatRecyclerView: FastScrollRecyclerView =
            binding.chatBinding.state as FastScrollRecyclerView
        // An empty ChatAdapter replaces the live one, so the list no longer references
        // chatAdapter's data.
        chatRecyclerView.adapter = ChatAdapter(null)
        if (chatAdapter != null) {
            chatAdapter!!.setNewData(null)
        }
        if (messages != null) {
            messages?.clear()
        }
        outgoingItems.clear()
        incomingItems.clear()
        //取消注册
        (server as ChatServer?)?.keyCallbacks?.remove(socketAddress)
        (server as ChatServer?)?.pathCallbacks?.remove(socketAddress)

        // Only a non-empty name is re-shared. startSharing posts a delayed task, and the event
        // carries the same name as its path.
        if (!TextUtils.isEmpty(bluetoothName)) {
            startSharing(bluetoothName)
            val event = PathRenamedEvent(10300)
            event.path = bluetoothName
            ActionDispatcher.getInstance().sendResult(event)
        }
        // Clearing the seen uuids lets a new bindServer reload the full message history.
        selectedIds.clear()
    }

    override fun showLanChatAddress() {
        if (!hotspotMode) {
            LanChatServerService.instance?.let { input ->
                input.socketServer?.let { server: ChatServer ->
                    if (server.isRunning) {
                        val port = server.port
                        val ip = input.wifiIp
                        val address = "fv://$ip:$port?v=chat"
                        Log.d("TransReceiveFrag", "lanServer: $address")
                        binding.connectInfo.visibility = View.VISIBLE
                        showQrCode(address)
                        binding.infoText.text = address
                    }
                }
            }
        }
    }

    /**
     * If QR generation throws, the stack trace is printed and the image view keeps its previous
     * bitmap and visibility.
     */
    fun showQrCode(text: String) {
        val default = text
        try {
            val bitmap = QrCodeGenerator.generate(default)
            binding.qrImage.setImageBitmap(bitmap)
            binding.qrImage.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = activity
        if (context != null) {
            val noScrollLinearLayoutManager: WrapContentLinearLayoutManager =
                WrapContentLinearLayoutManager(context)
            val chatRecyclerView: FastScrollRecyclerView =
                binding.chatBinding.state as FastScrollRecyclerView
            // The layout manager is set only when an activity exists; the adapter below is set in
            // either case.
            chatRecyclerView.layoutManager = noScrollLinearLayoutManager
        }
        if (DeviceUtils.isEdgeToEdgeEnforced()) {
            // Window insets for the chat area go to MultiHandler(10) only when the device enforces
            // edge-to-edge drawing.
            ViewCompat.setOnApplyWindowInsetsListener(binding.chatLayout, MultiHandler(10))
        }
        (binding.chatBinding.state as FastScrollRecyclerView).adapter = chatAdapter
        updateHotspotSwitch()
        //发送
        ((binding.chatBinding.handle as f1_2).c as ImageView).setOnClickListener(SendMessageClickListener(
                this))
        //文件
        ((binding.chatBinding.handle as f1_2).b as ImageView).setOnClickListener(FileSendChooserListener(
                this))
        ((binding.chatBinding.handle as f1_2).e as ImageButton).setOnClickListener(
            InetAddressClickListener(this))//地址显示切换
        // super runs after the click listeners are attached.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The switch's listener is swapped out before isChecked is set. The programmatic change then
     * reaches CheckedChangeHandler(1) instead of SwitchCheckListener, which is attached again at
     * the end.
     */
    fun updateHotspotSwitch() {
        val listener = CheckedChangeHandler(1)
        binding.hotspotSwitch.setOnCheckedChangeListener(listener)
        val checked = HotspotService.instance != null
        binding.hotspotSwitch.isChecked = checked
        // The progress bar stays visible while no hotspot service instance exists.
        if (checked) binding.progressBar.visibility = View.GONE else binding.progressBar.visibility =
            View.VISIBLE
        binding.hotspotSwitch.setOnCheckedChangeListener(SwitchCheckListener(6,
                                                                             this))
    }

    /**
     * Called from onResume and on every FileServer event, so each step must tolerate running more
     * than once.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun bindServer() {
        // The server is taken from the hotspot service in hotspot mode and from the LAN chat
        // service otherwise; it is null when that service is absent.
        server = if (hotspotMode) {
            HotspotService.instance?.socketServer
        } else {
            LanChatServerService.instance?.socketServer
        }
        val server = this.server as ChatServer?
        if (server != null && server.isRunning) {
            binding.helperLayout.visibility = View.GONE
        }
        server?.let {
            //更新历史聊天记录
            val listeners = (it as AbstractTransfer).listeners
            // Stored packets are merged into messages, and selectedIds skips uuids already shown.
            // For example, listeners holding A and B with A already selected add only B.
            for (entry in listeners) {
                val packet = entry as DataMessage
                if (!selectedIds.contains(packet.uuid)) {
                    selectedIds.add(packet.uuid)
                    val item = toChatItem(packet, packet.address, packet.routed)
                    if (item != null) {
                        messages?.add(item)
                    }
                }
            }
            // 更新UI
            activity?.runOnUiThread(ReceiveUiTask(this, 0))

        }
        var basePath: String = File(FileUtil2.getDefaultRootPath(),
                                    "Download").absolutePath
        activity?.let {
            val preferences = it.getSharedPreferences("DolphinAndroidCommon",
                                                      Context.MODE_PRIVATE)
            // The stored "receivePath" preference overrides the default <root>/Download folder.
            basePath = preferences.getString("receivePath", basePath)!!
        }

        server?.let { chatServer: FileServer ->
            val absolutePath = File(basePath).absolutePath
            chatServer.basePath = absolutePath
            val connections = chatServer.connections
            // Connections that already exist get the new save folder as well, so a changed receive
            // path applies to transfers already under way.
            if (connections.size > 0) {
                for (client in connections.values) {
                    (client as ClientConnection).saveDir = absolutePath
                }
            }
        }

        // The old callbacks are removed before new ones are put under the fixed socketAddress key,
        // so repeated calls leave one handler pair per map.
        server?.keyCallbacks?.remove(socketAddress)
        server?.pathCallbacks?.remove(socketAddress)

        server?.keyCallbacks?.put(socketAddress, TransferEventHandler(2, this))
        server?.pathCallbacks?.put(socketAddress, ForwardingListener(2, this))

        // ReadyMessage is broadcast once per server instance: lastServer blocks a repeat until a
        // different server is bound.
        if (server != null && lastServer != server) {
            lastServer = server
            server!!.broadcast(ReadyMessage())
        }
        // The owner is reassigned on every bind, whether or not the server changed.
        server?.owner = MultiTypeHolder(23, this)
    }

    /**
     * Does nothing without an activity. Otherwise it makes the connection info visible before
     * starting the hotspot foreground service.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun startHotspotService() {
        val context = activity
        if (context != null) {
            binding.connectInfo.visibility = View.VISIBLE
            context.startForegroundService(Intent(context, HotspotService::class.java))
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onResume() {
        super.onResume()
        // wifiRequested lets the hotspot service start again when the fragment resumes.
        if (hotspotMode) {
            if (wifiRequested) {
                startHotspotService()
            }
        }
        bindServer()
        wifiManager = activity?.applicationContext?.
        getSystemService(Context.WIFI_SERVICE) as WifiManager
        // On legacy devices in hotspot mode, Wi-Fi is switched on and the Easy Connect and
        // Enhanced Open support flags are logged. These WifiManager properties need API 29, hence
        // the Q requirement.
        if (hotspotMode && DeviceUtils.isLegacyDevice()) {
            wifiManager?.setWifiEnabled(true)
            val isEasyConnectSupported: Boolean? = wifiManager?.isEasyConnectSupported
            val isEnhancedOpenSupported: Boolean? = wifiManager?.isEnhancedOpenSupported
            Log.e("TransReceiveFrag", "isEasyConnectSupported:" + isEasyConnectSupported + "  isEnhancedOpenSupported:" + isEnhancedOpenSupported)
            if (isEasyConnectSupported == true && isAdded) {
            }
        }
        // Switch state and address refresh after bindServer, so they reflect the server just
        // attached.
        updateHotspotSwitch()
        showLanChatAddress()
    }



    /**
     * The adapter name is read and Bluetooth is readied or requested, then the hotspot service is
     * started when it is needed.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onStart() {
        super.onStart()
        val activity = activity

         // On Android 12 and later the name is read only if BLUETOOTH_CONNECT is granted.
         // Otherwise permission is requested with code 3, and permissionGranted finishes the read.
         if (DeviceUtils.isAndroid12OrLater() && activity != null) {
             if (PermissionHelper.hasPermission(activity,
                                                Manifest.permission.BLUETOOTH_CONNECT)) {
                 bluetoothName = bluetoothAdapter?.name
                 binding.firstName?.text = bluetoothName
             } else {
                 PermissionHelper.requestPermission(
                     activity, "", 3, Manifest.permission.BLUETOOTH_CONNECT)
             }
        }else{
             bluetoothName = bluetoothAdapter?.name
             binding.firstName?.text = bluetoothName
         }

        val hotspotService = HotspotService.instance
        if (DeviceUtils.isLegacyDevice()
            && (StorageHelper.isPortFree(3108)
                || hotspotService != null && hotspotService.socketServer?.isRunning == true)
        ) {
            //不连接
        } else {
            // A disabled adapter triggers the system enable prompt under request code 3, and
            // onActivityResult handles the answer. A failure to launch it is only printed. An
            // already enabled adapter goes straight to BluetoothHelper.onBluetoothReady.
            if (bluetoothAdapter != null && !bluetoothAdapter!!.isEnabled) {
                try {
                    startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                                           3)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (bluetoothAdapter?.isEnabled == true) {
                    BluetoothHelper.onBluetoothReady()
                }
            }
        }
        // In hotspot mode the service is started whenever no instance exists yet.
        if (hotspotMode && HotspotService.instance == null) {
            startHotspotService()
        }
    }

    /**
     * Prefix for the generated share name in startSharing.
     */
    val namePrefix = "FV_Share"
    companion object {
        /**
         * Fixed key under which bindServer registers this fragment's callbacks and onDestroy
         * removes them.
         */
        @JvmField
        val socketAddress = TransReceiveFragment.WILDCARD_ADDRESS//java.net.InetSocketAddress[port=0]
    }

    /**
     * An empty name is replaced by namePrefix plus a random number from 0 to 999999 drawn from a
     * time-seeded Random, for example "FV_Share_48213". The task id is 10000 plus the current time
     * in milliseconds. The DeferredTask then runs on handler after 500 ms.
     */
    fun startSharing(shareName: String?) {
        var finalShareName: String
        if (TextUtils.isEmpty(shareName)) {
            val rand = Random(System.currentTimeMillis()).nextInt(1000000)
            finalShareName = "${namePrefix}_$rand"
        } else {
            finalShareName = shareName.toString()
        }
        val id: Long = 10_000 + System.currentTimeMillis()
        val task = DeferredTask(this, finalShareName, id, 4)
        handler.postDelayed(task, 500)
    }
}
