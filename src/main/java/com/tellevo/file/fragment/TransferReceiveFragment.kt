/*
 * Runs the receiving side of a transfer. It starts HotspotService and turns the hotspot's SSID,
 * password and channel into a QR code. When the SSID and password fit a known pattern, it also
 * turns them into an encrypted Bluetooth adapter name. It shows a chat and file list fed by the
 * transfer server. Hotspot states arrive over RxBus in onCreate and flow into setupQr, which calls
 * configFServer before building the QR. configFServer picks the running server, replays its stored
 * messages into chatList once, and registers two listeners keyed by inetSocketAddress.
 * keyCallbacks updates items for peer messages and fileChatItemMap; pathCallbacks does the same
 * for outgoing packets and myFileChatItemMap. onDestroy removes both listeners and restores the
 * Bluetooth name read before any rename.
 */
package com.tellevo.file.fragment

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Network
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import events.RxBus
import app.ui2.BaseMultiItem2 as ChatItem
import app.ui2.FileListItem as FileChatItem
import app.ui2.FileChooserDialog
import app.ui2.FileListItem as ReceivedFileChatItem
import cn.talbetor.common.FileUtil
import com.afollestad.dialogs.MaterialDialog
import com.tellevo.file.HotspotService
import com.tellevo.file.LanChatServerService
import com.tellevo.file.R
import com.tellevo.file.activity.TransferActivity
import com.tellevo.file.view.WrapContentLinearLayoutManager
import com.foxykeep.datadroid.requestmanager.Request
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.tencent.mmkv.MMKV
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import databinding.TransferReceiveBinding
import event.BluetoothNameEvent
import util.UriUtil
import handler.FragmentBackHandler
import httpserver.EchoHttpServer
import httpserver.HotspotHttpServer
import app.net.PortUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.message.TextMessage as ChatMessage
import app.message.ReadyMessage as Empty
import app.message.ChunkMessage as FileFinishMessage
import app.message.AckMessage as FileMessage
import app.message.CompressedMessage as FileProgressMessage
import app.message.FileUploadMessage as PhotoMessage
import app.message.NoticeMessage as TextMessage
import app.message.DataMessage
import app.protocol.BaseMessage as Message
import app.protocol.UserInfo as SortType
import popup.EmojiPopup
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import server.PayloadUtils
import app.transfer.TransferListener
import app.transfer.ServerListener
import protocol.Packet
import app.transfer.ChatServer as TransferServer
import settings.SettingsClient
import utils.AppLauncher
import utils.Base32
import cn.talbetor.common.DeviceUtils
import utils.MyAES
import utils.NumberCodec
import utils.PrefUtils
import utils.VersionUtils
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.net.InetSocketAddress
import java.net.SocketAddress
import java.net.URLEncoder
import java.util.Random

/**
 * Implements FragmentBackHandler through onFragmentBack, and EasyPermissions.PermissionCallbacks,
 * whose results are forwarded from onRequestPermissionsResult.
 */
class TransferReceiveFragment : BaseTransferFragment(), FragmentBackHandler,
    EasyPermissions.PermissionCallbacks {
    /**
     * Null when the device has no Bluetooth adapter; onCreate then shows a toast, and later uses
     * go through null checks or safe calls.
     */
    var mBluetoothAdapter: BluetoothAdapter? = null

    private var hotspotHttpServer: HotspotHttpServer? = null

    private var emojiPopup: EmojiPopup? = null

    /**
     * Server whose listeners this fragment registers. configFServer takes it from HotspotService
     * first and LanChatServerService second, so it stays null while neither service has one.
     */
    var fServer: TransferServer? = null


    /**
     * Picks a random open port, keeping 7777 when the lookup throws, and starts echoHttpServer on
     * it. A failed start is only logged; the helper thread is started either way.
     */
    private fun detectHotspotIp() {
        port = 7777
        try {
            this.port = PortUtils.findRandomOpenPortOnAllLocalInterfaces().toInt()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        echoHttpServer = EchoHttpServer(port)
        try {
            echoHttpServer!!.start(5000, false)
        } catch (e: java.io.IOException) {
            e.printStackTrace()
        }

        Thread(TransferReceiveFragment3(this)).start()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each HotspotService.State on the bus is handled on the main thread, and AutoDispose ends
        // the subscription with this fragment's lifecycle.
        RxBus.getInstance().toFlowable(HotspotService.State::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<HotspotService.State>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ state ->
                if (state.enabled != null) {
                    // A disabled hotspot unchecks the switch and returns before any QR is built
                    // for this state; on Android Q and later Wi-Fi is turned back on.
                    if (!state.enabled!!) {
                        binding?.hotspotSwitch?.isChecked = false
                        if (VersionUtils.isAtLeastQ()) {
                            turnOnWifi()
                        }
                        return@subscribe
                    }
                }

                if (state.enabled != null) {
                    state.opened!!
                    // At this point enabled is true, and the switch is resynced with whether a
                    // service instance exists.
                    initHotspotSwitch()
                }

                // Missing credentials become empty strings; setupQr still encodes them but skips
                // Bluetooth naming when the SSID is empty.
                var ssid = state.ssid ?: ""
                var password = state.password ?: ""
                val channel = state.channel

                if (TextUtils.isEmpty(ssid)) {
                    ssid = ""
                }
                if (TextUtils.isEmpty(password)) {
                    password = ""
                }
                val context = activity
                // setupQr needs a Context, so states that arrive while no activity is attached
                // build no QR.
                if (context != null) {
                    setupQr(context, ssid, password, channel)
                }


            }, { throwable -> throwable.printStackTrace() })
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        val s = HotspotService.instance
        // On Q and later, when PortUtils.checkPort(3108) is true or the hotspot's socket server
        // already runs, Bluetooth handling stops here, including the missing-adapter toast.
        // onStart and setupQr apply the same test.
        if (VersionUtils.isAtLeastQ() && (PortUtils.checkPort(3108) || s?.socketServer?.isRunning == true)) {
            return
        }
        if (mBluetoothAdapter == null) {
            if (isAdded) {
                Toast.makeText(activity, "Bluetooth is not available", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TransferReceiveBinding.inflate(inflater)
        root = binding?.root
        // isPrepared is set before lazyLoad is called; lazyLoad is empty in this class.
        isPrepared = true
        lazyLoad()
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // A fresh adapter with no data detaches chatAdapter from the RecyclerView before its list
        // and both item maps are cleared.
        binding?.chatLayout?.chatRecycler?.adapter = ChatAdapter(null)
        chatAdapter?.setNewData(null)
        chatList?.clear()
        fileChatItemMap.clear()
        myFileChatItemMap.clear()
        // The server belongs to a service that can keep running after this fragment, so both
        // listeners registered under inetSocketAddress are removed here.
        fServer?.keyCallbacks?.remove(inetSocketAddress)
        fServer?.pathCallbacks?.remove(inetSocketAddress)
        // Restores the name captured before the first rename and posts it as a BluetoothNameEvent;
        // skipped when no name was ever read.
        if (!TextUtils.isEmpty(btOriginName)) {
            setBTName(btOriginName!!)
            val event = BluetoothNameEvent(BluetoothNameEvent.createId())
            event.name = btOriginName
            RxBus.getInstance().post(event)
        }
        echoHttpServer?.stop()
        hotspotHttpServer?.stop()
    }

    /**
     * Returns true, consuming Back, only while a HotspotService instance exists and an activity is
     * attached. Both dialog buttons finish the activity, but only the positive one stops the
     * service first.
     */
    override fun onFragmentBack(): Boolean {
        val s = HotspotService.instance
        if (s != null) {
            val context = activity
            if (context != null) {
                MaterialDialog.Builder(context).iconRes(R.drawable.ic_info).title(" ").content(R.string.disconnect_receiving)
                    .positiveText(R.string.disconnect).onPositive { dialog, _ ->
                        context.stopService(Intent(context, HotspotService::class.java))
                        dialog.dismiss()
                        context.finish()
                    }.negativeText(R.string.keep_running_in_background).onNegative { dialog, _ ->
                        dialog.dismiss()
                        context.finish()
                    }.show()
                return true
            }
        }
        return false
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        // When turnOnWifiFlag is set, the hotspot service is started again on every resume.
        if (turnOnWifiFlag) {
            openHotspotByService()
        }
        // Runs on every resume; its remove-then-put of the listeners keeps one listener pair,
        // however often it is called.
        configFServer()

        wifiManager = activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // On Q and later Wi-Fi is switched on; the Easy Connect and Enhanced Open support flags
        // are only logged.
        if (VersionUtils.isAtLeastQ() && wifiManager != null) {
            wifiManager?.isWifiEnabled = true
            val isEasyConnectSupported = wifiManager?.isEasyConnectSupported
            val isEnhancedOpenSupported = wifiManager?.isEnhancedOpenSupported
            Log.e(TAG, "isEasyConnectSupported:$isEasyConnectSupported  isEnhancedOpenSupported:$isEnhancedOpenSupported")
            if (isEasyConnectSupported != null && isEasyConnectSupported && isAdded) {
            }
        }
        initHotspotSwitch()
    }

    private fun initHotspotSwitch() {
        // Detach the real listener while the switch state is synced
        binding?.hotspotSwitch?.setOnCheckedChangeListener { _, _ ->
            Log.w(TAG, "do nothing")
        }

        // The switch mirrors only whether a HotspotService instance exists, not whether the access
        // point is actually up.
        val isOpen = HotspotService.instance != null

        binding?.hotspotSwitch?.isChecked = isOpen

        // hotspotLayout is visible only while no service instance exists.
        if (isOpen) {
            binding?.hotspotLayout?.visibility = View.GONE
        } else {
            binding?.hotspotLayout?.visibility = View.VISIBLE
        }

        // The real listener is attached only after the switch reflects whether
        // HotspotService.instance exists.
        binding?.hotspotSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                openHotspotByService()
            } else {
                closeHotspotByService()
            }
        }
    }

    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs the
     * fragment; setBTName's retries run on it.
     */
    internal val btHandler = Handler()
    /**
     * Prefix for the fallback adapter name that setBTName uses when it gets an empty name.
     */
    private val btName = "FV_Share"


    override fun onStart() {
        super.onStart()
        val context = activity
        // From Android S, reading the adapter name needs BLUETOOTH_CONNECT. Without it the
        // permission is requested with code 3, and permissionGranted reads the name once it is
        // granted.
        if (VersionUtils.isAtLeastS() && context != null) {
            if (EasyPermissions.hasPermissions(context, "android.permission.BLUETOOTH_CONNECT")) {
                val name = mBluetoothAdapter?.name
                // Set only while empty, so the name seen before the first rename is the one
                // onDestroy restores.
                if (TextUtils.isEmpty(btOriginName)) btOriginName = name
                binding?.deviceNameText?.text = name
            } else {
                EasyPermissions.requestPermissions(context, "", 3, "android.permission.BLUETOOTH_CONNECT")
            }
        } else {
            val name = mBluetoothAdapter?.name
            if (TextUtils.isEmpty(btOriginName)) btOriginName = name
            binding?.deviceNameText?.text = name
        }
        val s = HotspotService.instance
        val skipBluetooth = VersionUtils.isAtLeastQ() && (PortUtils.checkPort(3108) || s?.socketServer?.isRunning == true)
        if (!skipBluetooth) {
            if (mBluetoothAdapter != null) {
                // A disabled adapter triggers the system enable prompt, answered in
                // onActivityResult under REQUEST_ENABLE_BT; an enabled one gets its discoverable
                // timeout set at once.
                if (!mBluetoothAdapter!!.isEnabled) {
                    VersionUtils.isAtLeastS()
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
                } else if (mBluetoothAdapter!!.isEnabled) {
                    DeviceUtils.setDiscoverableTimeout(3600000)
                }
            }
        }

        // Starts the hotspot service whenever the fragment starts and no instance exists.
        if (HotspotService.instance == null) {
            openHotspotByService()
        }
    }

    /**
     * Runs once the code-3 request succeeds; unlike onStart, it overwrites btOriginName
     * unconditionally.
     */
    @AfterPermissionGranted(3)
    fun permissionGranted() {
        val context = activity
        if (context != null) {
            if (EasyPermissions.hasPermissions(context, "android.permission.BLUETOOTH_CONNECT")) {
                val name = mBluetoothAdapter?.name
                btOriginName = name
                binding?.deviceNameText?.text = name
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = activity
        if (context != null) {
            // The layout manager is set only while an activity is attached; the adapter is set
            // either way.
            binding?.chatLayout?.chatRecycler?.layoutManager = WrapContentLinearLayoutManager(context)
        }
        binding?.chatLayout?.chatRecycler?.adapter = chatAdapter
        initHotspotSwitch()
        // Sending hands the message to fServer and clears the field; chatList is not touched here.
        // While fServer is null, the text is cleared and nothing is sent.
        binding?.chatLayout?.inputBar?.sendButton?.setOnClickListener {
            val text = binding?.chatLayout?.inputBar?.input?.text
            if (!TextUtils.isEmpty(text)) {
                val chatMessage = ChatMessage(text.toString())
                fServer?.send(chatMessage)
                binding?.chatLayout?.inputBar?.input?.setText("")
            }
        }
        binding?.chatLayout?.inputBar?.fileButton?.setOnClickListener {
            // The start folder is the last one saved under the transfer key, defaulting to the
            // download dir. Hidden files show only if the stored upload preference is true.
            var path = FileUtil.getDownloadDir()
            val fragmentActivity = activity
            var showHidden = false
            if (fragmentActivity != null) {
                path = PrefUtils.getString(fragmentActivity, "transfer", FileUtil.getDownloadDir())
                showHidden = PrefUtils.getBoolean(fragmentActivity, "ContentChooserPath_Upload_showHidden", false)
            }
            val dialog = FileChooserDialog.newInstance(getString(R.string.select), 0, path, showHidden)
            dialog.adapter = FileChooseListener(this, "transfer")
            dialog.show(childFragmentManager, "chooseFileToSend")
        }
        binding?.chatLayout?.inputBar?.emojiButton?.setOnClickListener {
            emojiPopup?.toggle()
        }
        setUpEmojiPopup15()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * When either the emoji layout or the input view is missing, only the keyboard is requested
     * and emojiPopup stays null, so the emoji button's toggle does nothing.
     */
    private fun setUpEmojiPopup15() {
        val editText = binding?.chatLayout?.inputBar?.input
        val emojiLayout = binding?.emojiLayout
        if (emojiLayout == null || editText == null) {
            AppLauncher.showKeyboard(context, editText)
            return
        }

        // The shown and dismiss callbacks swap the emoji button icon between the keyboard and face
        // drawables; the other callbacks only log.
        emojiPopup = EmojiPopup(emojiLayout, editText, onEmojiBackspaceClickListener = {
            Log.d(TAG, "Clicked on Backspace")
        }, onEmojiClickListener = {
            Log.d(TAG, "Clicked on emoji")
        }, onEmojiPopupShownListener = {
            binding?.chatLayout?.inputBar?.emojiButton?.setImageResource(R.drawable.ic_keyboard_black_24dp)
        }, onSoftKeyboardOpenListener = {
            Log.d(TAG, "Opened soft keyboard")
        }, onEmojiPopupDismissListener = {
            binding?.chatLayout?.inputBar?.emojiButton?.setImageResource(R.drawable.ic_tag_faces_black_24dp)
        }, onSoftKeyboardCloseListener = {
            Log.d(TAG, "Closed soft keyboard")
        })
    }


    /**
     * Calls configFServer first so port comes from the active server; with no server, port keeps
     * its previous value.
     */
    private fun setupQr(context: Context, ssid: String, password: String, channel: Int) {
        configFServer()
        if (fServer != null) {
            port = fServer!!.port
        }
        var hotspotType = SettingsClient(context).value

        // SSID and password are URL-encoded, so spaces or ampersands can't split the query. For
        // example, an SSID of My Net is sent as My+Net.
        val url = "http://transfer.example/?o=1&v=1" + "&sid=" + URLEncoder.encode(ssid, "UTF-8") + "&pw=" + URLEncoder.encode(password, "UTF-8") + "&t=" + channel + "&ip=" + "hotspotIp"
        // The identity map on the io scheduler only delivers the URL on the main thread. The QR
        // holds the URL alone, while the visible text also appends the hotspot type as ap.
        Observable.just(url).map { data -> data }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ data ->
                setQr(data)
                binding?.hotspotText?.text = "$data&ap=$hotspotType"

                binding?.hotspotLayout?.visibility = View.GONE
            }) { throwable -> throwable.printStackTrace() }
        // Bluetooth naming needs a non-empty SSID, and on Q and later it is skipped under the same
        // port and server test as in onCreate.
        if (TextUtils.isEmpty(ssid)) {
            return
        }
        val s = HotspotService.instance
        if (VersionUtils.isAtLeastQ() && (PortUtils.checkPort(3108) || s?.socketServer?.isRunning == true)) {
            return
        }
        setBT4Hotspot(ssid, password, port)
    }

    private fun setQr(content: String) {
        try {
            // Encodes a 360 by 360 QR bitmap; an encoding error is logged and leaves the current
            // image and visibility unchanged.
            val bitmap: Bitmap = BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, 360, 360)
            binding?.qrImage?.setImageBitmap(bitmap)
            binding?.qrImage?.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Renames the adapter only for SSIDs with one of three prefixes. The prefix sets scode to 0, 1
     * or 2, and the rest of the SSID becomes code36.
     */
    private fun setBT4Hotspot(ssid: String, password: String?, port: Int?) {
        var scode = 0
        val code36: String
        // AndroidShare_ must be tested before AndroidShare; otherwise AndroidShare_1234 would
        // leave _1234 and fail the digit check. Here it gives scode 0 and code 1234,
        // DIRECT-QT56789 gives scode 1 and 56789, and AndroidShare1234 gives scode 2 and 1234.
        if (ssid.startsWith("AndroidShare_")) {
            code36 = ssid.substring(13)
        } else if (ssid.startsWith("DIRECT-QT")) {
            scode = 1
            code36 = ssid.substring(9)
        } else if (ssid.startsWith("AndroidShare")) {
            scode = 2
            code36 = ssid.substring(12)
        } else {
            code36 = ""
        }
        val pass36 = BaseTransferFragment.isLowerAlphanumeric(password)

        // Every condition must hold or the adapter name is left alone: a digits-only code of
        // length 4 or 5, and a non-null 12-character password accepted by isLowerAlphanumeric.
        if (BaseTransferFragment.isDigitsOnly(code36) && pass36 && (code36.length == 4 || code36.length == 5) && password != null && password.length == 12) {
            // The payload joins scode padded by padDecimal3, the password and the code converted
            // by toHex5. It is then turned into bytes, encrypted with MyAES, Base32-encoded and
            // prefixed with FV.
            val src = BaseTransferFragment.padDecimal3(scode.toString()) + password + BaseTransferFragment.toHex5(code36.toInt())
            val bytes = PayloadUtils.toBytes(src)
            val encoded = Base32.createInstance().encode(MyAES.encryptBytes(bytes))
            val name = "FV" + String(encoded, Charsets.UTF_8)

            // Any port other than 3108 is appended after an underscore in NumberCodec form; a null
            // port or 3108 adds nothing.
            setBTName(
                if (port != null && port != 3108) {
                    name + '_' + NumberCodec.encode(BigInteger.valueOf(port.toLong()))
                } else {
                    name
                }
            )
        }
    }

    /**
     * Adapter name read just before the first setName call; set once and never cleared in this
     * class.
     */
    private var oldName: String? = null

    /**
     * Key for this fragment's listeners in the server's callback maps. It is always
     * GLOBAL_ADDRESS, so a put under it replaces whatever was stored there before.
     */
    private var inetSocketAddress: InetSocketAddress = GLOBAL_ADDRESS

    var echoHttpServer: EchoHttpServer? = null
    /**
     * Adapter name before this fragment renamed it; restored in onDestroy when non-empty.
     */
    private var btOriginName: String? = null

    // Retries every 500 ms for up to 10 s until Bluetooth is enabled, then renames the adapter
    private fun setBTName(name: String) {
        var name = name
        if (TextUtils.isEmpty(name)) {
            // An empty name falls back to FV_Share_ plus a number from 0 to 999999, such as
            // FV_Share_48213.
            name = btName + "_" + Random(System.currentTimeMillis()).nextInt(1000000)
        }
        // The deadline is fixed when setBTName is called, so the 10 s window includes the first
        // 500 ms delay. If Bluetooth is still off when it passes, the retries stop and the name is
        // never set.
        val deadline: Long = System.currentTimeMillis() + 10000
        val finalName: String = name


        val r: Runnable = object : Runnable {
            override fun run() {
                if (mBluetoothAdapter != null && mBluetoothAdapter!!.isEnabled) {

                    // Only the first name seen is kept, so repeated renames don't replace it with
                    // an earlier FV name.
                    if (TextUtils.isEmpty(oldName)) {
                        oldName = mBluetoothAdapter?.name
                    }
                    mBluetoothAdapter?.setName(finalName)
                    // After setName, the follow-up runnable receives the same name and deadline.
                    btHandler.postDelayed(TransferReceiveFragment7_1(finalName, this@TransferReceiveFragment, deadline), 500)
                    return
                }
                if (System.currentTimeMillis() < deadline) {
                    btHandler.postDelayed(this, 500)
                }
            }
        }

        btHandler.postDelayed(r, 500)
    }

    var ip: String? = null
    var port: Int = 0

    var useHttps: Boolean = false

    /**
     * Stops echoHttpServer, then shows url in ipText on the main thread under a lifecycle-bound
     * subscription.
     */
    fun showIp(url: String) {
        echoHttpServer?.stop()
        Observable.just(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<String>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { data ->
                binding?.ipText?.visibility = View.VISIBLE
                binding?.ipText?.text = data
            }
    }


    private fun configFServer() {

        // The hotspot's server, else the LAN chat server that "Receive" starts.
        fServer = HotspotService.instance?.socketServer ?: LanChatServerService.instance?.socketServer

        // A running server hides the tip; nothing in this class shows it again.
        if (fServer?.isRunning == true) {
            binding?.serverTipLayout?.visibility = View.GONE
        }


        if (fServer != null && chatList.isEmpty()) {
            // Messages already held by the server are appended to chatList here while it is still
            // empty, and the adapter is then fully refreshed.
            val messages = fServer!!.messages
            for (sm in messages) {
                // Each stored message is cast to DataMessage and keeps its own address and routed
                // flag; messages that getChatItem turns into null are skipped.
                val innerMessage: ChatItem? = getChatItem(sm as DataMessage, sm.address, sm.routed)
                if (innerMessage != null) {
                    chatList.add(innerMessage)
                }
            }
            activity?.runOnUiThread { chatAdapter.notifyDataSetChanged() }
        }
        // The save path is read from MMKV under receivePath, defaulting to a Download folder
        // inside the download dir, and is applied to the server on every call.
        val kv = MMKV.defaultMMKV()
        val path = File(FileUtil.getDownloadDir(), "Download").absolutePath
        val kPath = kv?.decodeString("receivePath", path)
        if (fServer != null) {
            fServer?.setSavePath(File(kPath!!).absolutePath)
        }
        // Remove-then-put keeps exactly one listener pair for inetSocketAddress, however often
        // configFServer runs.
        fServer?.keyCallbacks?.remove(inetSocketAddress)
        fServer?.pathCallbacks?.remove(inetSocketAddress)
        fServer?.keyCallbacks?.put(inetSocketAddress,
            object : TransferListener {
                // Handles messages from peers. It stores the download speed, posts the speed text,
                // then branches on msg.type. Items built here have routed false and the sender
                // name found in addressUsers. It always returns true.
                override fun onEvent(socketAddress: SocketAddress?, msg: Message, speed: Float): Boolean {
                    speedDown = speed
                    binding?.speedText?.post {
                        val up = FileUtil.formatFileSize(speedUp.toLong())
                        val down = FileUtil.formatFileSize(speedDown.toLong())
                        binding?.speedText?.text = "up:$up/s    down:$down/s"
                    }

                    // Each branch also checks the message class, so a known type carried by
                    // another class changes nothing. The exception is type 28, which hides the QR
                    // layout either way.
                    when (msg.type) {
                        26L -> {
                            // A FileMessage hides the send bar and the keyboard, then stops the
                            // hotspot service and resets the QR area.
                            if (msg is FileMessage) {
                                val context = activity
                                val sendBar = binding?.chatLayout?.inputBar?.sendBar
                                sendBar?.post {
                                    sendBar.visibility = View.GONE
                                    if (context != null) {
                                        AppLauncher.hideKeyboard(context, sendBar)
                                    }
                                }
                                closeHotspotByService()
                            }
                        }
                        28L -> {
                            if (msg is TextMessage) {
                                val context = activity
                                if (context is TransferActivity) {
                                    context.runOnUiThread {
                                        // The value is parsed as a SortType, and its name becomes
                                        // the activity's second title; a null name leaves the
                                        // title as it was.
                                        val title = SortType.parse(msg.value as String?)?.name
                                        if (title != null) {
                                            context.setTitle2(title)
                                        }
                                    }
                                }
                            }
                            binding?.qrLayout?.post { binding?.qrLayout?.visibility = View.GONE }
                        }
                        100L -> {
                            if (msg is ChatMessage) {
                                // The sender is looked up by socket address; an unknown address
                                // gives a null display name.
                                val client = fServer?.addressUsers?.get(socketAddress) as SortType?
                                val displayName = client
                                val innerMessage: ChatItem? = getChatItem(msg, displayName?.name, false)
                                if (innerMessage != null) {
                                    chatList.add(innerMessage)
                                }
                                binding?.chatLayout?.chatRecycler?.post {
                                    chatAdapter.notifyItemInserted(chatList.size - 1)
                                    val recyclerView = binding?.chatLayout?.chatRecycler
                                    if (recyclerView != null) {
                                        val layoutManager = recyclerView.layoutManager
                                        // Follow the new message only if the list was scrolled to the end
                                        if (layoutManager is LinearLayoutManager && chatList.size - 2 == layoutManager.findLastVisibleItemPosition()) {
                                            // For example, if 10 items are shown up to index 9,
                                            // adding one makes size 11, and 11 - 2 = 9 matches, so
                                            // the list scrolls to 10. A user who scrolled up is
                                            // left in place.
                                            recyclerView.scrollToPosition(chatList.size - 1)
                                        }
                                    }
                                }
                            }
                        }
                        1000L -> {
                            if (msg is PhotoMessage) {
                                val client = fServer?.addressUsers?.get(socketAddress) as SortType?
                                val displayName = client
                                val innerMessage: ChatItem? = getChatItem(msg, displayName?.name, false)
                                if (innerMessage != null) {
                                    chatList.add(innerMessage)
                                }
                                val recyclerView = binding?.chatLayout?.chatRecycler
                                recyclerView?.post {
                                    chatAdapter.notifyItemInserted(chatList.size - 1)
                                    val layoutManager = recyclerView.layoutManager
                                    // The same scroll-follow rule as for chat messages applies to
                                    // photo items.
                                    if (layoutManager != null && layoutManager is LinearLayoutManager && chatList.size - 2 == layoutManager.findLastVisibleItemPosition()) {
                                        recyclerView.scrollToPosition(chatList.size - 1)
                                    }
                                }
                            }
                        }
                        1001L -> {
                            // Progress for a received file: fileChatItemMap maps the uuid to its
                            // item, and ids with no item are ignored.
                            if (msg is FileProgressMessage) {
                                val id = msg.uuid
                                if (id != null) {
                                    val fu = fileChatItemMap[id] as ReceivedFileChatItem?
                                    if (fu != null) {
                                        val client = fServer?.addressUsers?.get(socketAddress) as SortType?
                                        val displayName = client?.name
                                        fu.sender = displayName
                                        fu.position = 100
                                        // percent = timestamp times 100 divided by modifiedTime;
                                        // for example, 512 of 2048 gives 25. When modifiedTime is
                                        // not positive, weight becomes 100 and score keeps its old
                                        // value.
                                        val progress = msg.timestamp * 100f
                                        val total = fu.modifiedTime
                                        val percent = progress / total
                                        // The row is redrawn only when weight changes and only if
                                        // the item is in chatList; sender and position are updated
                                        // even when it isn't redrawn.
                                        if (fu.weight != percent) {
                                            if (total > 0) {
                                                fu.weight = percent
                                                fu.score = speed
                                            } else {
                                                fu.weight = 100f
                                            }
                                            val index = chatList.indexOf(fu)
                                            if (index > -1) {
                                                binding?.chatLayout?.chatRecycler?.post { chatAdapter.notifyItemChanged(index) }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        1002L -> {
                            if (msg is FileFinishMessage) {
                                val id = msg.uuid
                                if (id != null) {
                                    val fu: FileChatItem? = fileChatItemMap[id] as ReceivedFileChatItem?
                                    if (fu != null) {
                                        // Position becomes 200 when verified and 500 otherwise,
                                        // and weight becomes 100. An item missing from chatList
                                        // triggers a full refresh instead of a single-row one.
                                        fu.position = if (msg.verified) 200 else 500
                                        fu.weight = 100f
                                        val index = chatList.indexOf(fu)
                                        binding?.chatLayout?.chatRecycler?.post {
                                            if (index > -1) {
                                                chatAdapter.notifyItemChanged(index)
                                            } else {
                                                chatAdapter.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return true
                }
            }
        )
        fServer?.pathCallbacks?.put(inetSocketAddress,
            object : ServerListener {
                // Handles outgoing packets. It stores the upload speed and posts the speed text
                // before dropping failed packets. Items here use routed true and SortType("").name
                // as the sender, and each new chat or photo item is smooth-scrolled into view.
                override fun onPacket(msg: Packet, success: Boolean, speed: Float) {
                    speedUp = speed
                    binding?.speedText?.post {
                        val up = FileUtil.formatFileSize(speedUp.toLong())
                        val down = FileUtil.formatFileSize(speedDown.toLong())
                        binding?.speedText?.text = "up:$up/s    down:$down/s"
                    }

                    if (!success) {
                        return
                    }
                    when (msg.type) {

                        100L -> {
                            if (msg is ChatMessage) {
                                val innerMessage: ChatItem? = getChatItem(msg, SortType("").name, true)
                                if (innerMessage != null) {
                                    chatList.add(innerMessage)
                                }
                                binding?.chatLayout?.chatRecycler?.post {
                                    chatAdapter.notifyItemInserted(chatList.size - 1)
                                    binding?.chatLayout?.chatRecycler?.smoothScrollToPosition(chatList.size - 1)
                                }
                            }
                        }
                        1000L -> {
                            if (msg is PhotoMessage) {
                                val innerMessage: ChatItem? = getChatItem(msg, SortType("").name, true)
                                if (innerMessage != null) {
                                    chatList.add(innerMessage)
                                }
                                binding?.chatLayout?.chatRecycler?.post {
                                    chatAdapter.notifyItemInserted(chatList.size - 1)
                                    binding?.chatLayout?.chatRecycler?.smoothScrollToPosition(chatList.size - 1)
                                }
                            }
                        }
                        1001L -> {
                            if (msg is FileProgressMessage) {
                                if (success) {
                                    val id = msg.uuid
                                    if (id != null) {
                                        // Outgoing progress uses myFileChatItemMap, so ids are
                                        // never mixed with received files.
                                        val fu = myFileChatItemMap[id] as FileChatItem?
                                        if (fu != null) {
                                            fu.sender = SortType("").name
                                            fu.position = 100
                                            if (fu.modifiedTime > 0) {
                                                // The same percentage as on the receive side, for
                                                // example 300 of 1200 gives 25, but it is computed
                                                // only after the modifiedTime check.
                                                fu.weight = msg.timestamp * 100f / fu.modifiedTime
                                                fu.score = speed
                                            } else {
                                                fu.weight = 100f
                                            }
                                            val index = chatList.indexOf(fu)
                                            if (index > -1) {
                                                binding?.chatLayout?.chatRecycler?.post { chatAdapter.notifyItemChanged(index) }
                                            } else {
                                                chatAdapter.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        1002L -> {
                            if (msg is FileFinishMessage) {
                                if (success) {
                                    val id = msg.uuid
                                    if (id != null) {
                                        val fu = myFileChatItemMap[id] as FileChatItem?
                                        if (fu != null) {
                                            // Outgoing finish has no verified check and always
                                            // sets position 200.
                                            fu.position = 200
                                            fu.weight = 100f
                                            val index = chatList.indexOf(fu)
                                            binding?.chatLayout?.chatRecycler?.post {
                                                if (index > -1) {
                                                    chatAdapter.notifyItemChanged(index)
                                                } else {
                                                    chatAdapter.notifyDataSetChanged()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onPathChanged(path: String) {

                }
            }
        )
        // Sent on every configFServer call that finds a server, after both listeners are
        // registered.
        fServer?.send(Empty())
    }

    /**
     * Shows the QR area, then starts HotspotService in the foreground; the image is filled later
     * by setupQr when a state arrives.
     */
    private fun openHotspotByService() {
        val context = activity
        if (context != null) {
            binding?.qrLayout?.visibility = View.VISIBLE
            startForegroundServiceCompat(context)
        }
    }

    /**
     * Stops the service and resets the QR area: the image and text are cleared, qrLayout is hidden
     * and hotspotLayout is shown.
     */
    private fun closeHotspotByService() {
        val context = activity
        if (context != null) {
            context.stopService(Intent(context, HotspotService::class.java))
            binding?.hotspotLayout?.visibility = View.VISIBLE
            binding?.qrImage?.setImageBitmap(null)
            binding?.hotspotText?.text = ""
            binding?.qrLayout?.visibility = View.GONE
        }
    }

    private fun startForegroundServiceCompat(context: Context) {
        val serviceIntent = Intent(context, HotspotService::class.java)
        // ContextCompat starts a foreground service on Android O and later and a plain service on
        // earlier versions.
        ContextCompat.startForegroundService(context, serviceIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            REQUEST_ENABLE_BT -> if (resultCode == Activity.RESULT_OK) {
                // The same discoverable timeout as onStart uses is applied once the user enables
                // Bluetooth.
                DeviceUtils.setDiscoverableTimeout(3600000)
            } else {
                Log.d(TAG, "BT not enabled")
            }
            REQUEST_CHOOSE_FILE -> if (resultCode == Activity.RESULT_OK) {
                val fileUris: MutableList<Uri> = mutableListOf()
                val fileSizes: MutableList<Long> = mutableListOf()
                val fileNames: MutableList<String> = mutableListOf()
                val paths: MutableList<String> = mutableListOf()
                // With no activity or application, onActivityResult returns here, before the super
                // call.
                val context = activity ?: return
                val app = context.application ?: return

                var uri: Uri? = null
                val clipData = intent?.clipData
                // A multi-selection arrives as clipData and a single pick as data; only entries
                // whose file path resolves to a non-empty string get into paths.
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        val itemUri = item.uri
                        fileUris.add(itemUri)

                        val path = UriUtil.getPath(app, itemUri)
                        if (!TextUtils.isEmpty(path)) {
                            val file = File(path!!)
                            paths.add(file.absolutePath)
                            fileSizes.add(file.length())
                            fileNames.add(file.name)
                            Log.e(TAG, itemUri.toString())
                            Log.e(TAG, file.absolutePath)
                        }
                    }
                } else {
                    uri = intent?.data
                    if (uri != null) {
                        fileUris.add(uri)
                    }
                    val path = FileUtil.getPathFromUri(app, uri)
                    if (!TextUtils.isEmpty(path)) {
                        val file = File(path)
                        paths.add(file.absolutePath)
                        fileSizes.add(file.length())
                        fileNames.add(file.name)
                    }
                }

                // Each resolved absolute path is broadcast separately; while fServer is null,
                // nothing is sent.
                if (paths.size > 0) {
                    for (path in paths) {
                        fServer?.broadcastPath(path)
                    }
                }
            }
            11111 -> {
                val context = activity
                // Starts the hotspot service only if the system write-settings permission is now
                // granted.
                if (context != null && Settings.System.canWrite(context)) {
                    startForegroundServiceCompat(context)
                }
            }
            else -> {
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    companion object {

        internal val TAG = "TransReceiveFrag"
        const val PORT_DEFAULT = 8787
        private const val REQUEST_ENABLE_BT = 3
        private const val REQUEST_CHOOSE_FILE = 8
        private const val RAND_SSID_INT_MAX_Q = 99999
        private const val RAND_SSID_INT_MIN_Q = 10000

        /**
         * nextInt(90000) gives 0 to 89999, so adding 10000 yields 10000 to 99999, always five
         * digits.
         */
        val randomSsidIntQ: Int
            get() = Random().nextInt(RAND_SSID_INT_MAX_Q - RAND_SSID_INT_MIN_Q + 1) + RAND_SSID_INT_MIN_Q

        private const val RAND_SSID_INT_MAX = 9999
        private const val RAND_SSID_INT_MIN = 1000

        /**
         * nextInt(9000) gives 0 to 8999, so adding 1000 yields 1000 to 9999, always four digits.
         */
        val randomSsidInt: Int
            get() = Random().nextInt(RAND_SSID_INT_MAX - RAND_SSID_INT_MIN + 1) + RAND_SSID_INT_MIN

        /**
         * Wildcard address with port 0; in this class it serves only as the key for this
         * fragment's server listeners.
         */
        val GLOBAL_ADDRESS = InetSocketAddress(0)


        /**
         * Stores the flag in the arguments bundle under the key enableLazyLoad.
         */
        fun newInstance(enableLazyLoad: Boolean): TransferReceiveFragment {
            val fragment = TransferReceiveFragment()
            val bundle = Bundle()
            bundle.putBoolean("enableLazyLoad", enableLazyLoad)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreateView and accessed only through safe calls, so view updates made before the
     * view exists do nothing.
     */
    var binding: TransferReceiveBinding? = null

    private var dialogShowing: Boolean = false

    /**
     * Lazy loading, network changes, permission callbacks and request results need no work in this
     * class; the code-3 permission outcome is handled by permissionGranted.
     */
    override fun lazyLoad() {

    }

    override fun onNetworkChange(network: Network?, isConnected: Boolean) {

    }

    override fun onPermissionsGranted(requestCode: Int, list: MutableList<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, list: MutableList<String>) {

    }

    override fun onRequestSuccess(request: Request?, resultData: Bundle?) {

    }

    override fun onRequestFailed(request: Request?, resultData: Bundle?, resultCode: Int) {

    }


}
