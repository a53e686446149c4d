/*
 * Runs a foreground service that brings up a share hotspot with a chat server on it and keeps a
 * status notification current. onCreate creates the notification channels, a bare first
 * notification, the Bluetooth adapter, two broadcast receivers and a subscription that re-posts
 * the notification on every FileProgress event. onStartCommand builds the real notification, then
 * either asks WifiP2pManager to create a group with a generated network name and passphrase, or
 * binds HotSpotOPService through hotspotConnection. handleGroupInfo takes a HotspotInfo, starts a
 * ChatServer thread, publishes the info and may derive a share code that it posts after a delay.
 * onDestroy undoes each of these steps.
 */
package com.tellevo.file

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pManager
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import cn.talbetor.common.AndroidVersion
import cn.talbetor.common.ByteConverter
import cn.talbetor.common.ByteUtil
import cn.talbetor.common.NumberEncoder
import com.tellevo.base.BaseService
import com.tellevo.file.activity.TransferActivity
import com.tellevo.file.aidl.HotspotOAidlInterface
import app.event.ComponentWrapper
import app.event.FileEvent
import app.event.FileProgress
import hashing.Hashing
import app.system.SystemHelper
import intents.IntentFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.net.PortUtils
import radix.RadixConverter
import app.transfer.ChatServer
import app.ui3.BluetoothUtils
import validation.ValidationUtils
import java.math.BigInteger
import java.net.InetSocketAddress
import java.util.Locale
import java.util.Random
import kotlin.jvm.internal.Ref
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class HotspotService: BaseService() {

    /**
     * instance is set in onCreate and cleared in onDestroy, so it is non-null only while a service
     * object is alive.
     */
    companion object {
        val counter = AtomicInteger(0)
        @JvmField
        var instance: HotspotService?=null

        /** The receive service while it runs, else null. */
        @JvmStatic
        fun getRunningServer(): HotspotService? = instance
    }

    /**
     * The hotspot's state as it is posted on the app's bus (events.RxBus): whether it is on, whether
     * it was opened, and the network (name, password, channel) that a receiver joins.
     */
    class State {
        @JvmField var enabled: Boolean? = null
        @JvmField var opened: Boolean? = null
        @JvmField var ssid: String? = null
        @JvmField var password: String? = null
        @JvmField var channel: Int = 0
    }
    /**
     * Created and started in handleGroupInfo, closed in onDestroy.
     */
    var socketServer: ChatServer? = null
    /**
     * The Stop button fires the broadcast that operateReceiver is registered for.
     */
    var stopAction: NotificationCompat.Action?=null
    /**
     * Null until onStartCommand runs, so the FileProgress subscription and handleGroupInfo post
     * nothing before then.
     */
    var notificationBuilder: NotificationCompat.Builder?=null
    var p2pManager: WifiP2pManager?=null
    var p2pChannel: WifiP2pManager.Channel?=null
    /**
     * Starts as the availability of port 3108 and is cleared when the generated passphrase or
     * network name fails a check; true selects a DIRECT-FV name, false a DIRECT-QT name.
     */
    @JvmField
    var hasValidPassphrase = false
    var lastNetworkName: String?=null
    var operateReceiver: HotspotReceiver?=null
    var receiveOperateReceiver: HotspotReceiver?=null
    val runningText = "Hotspot for share is running"
    var subscription: Disposable?=null
    @JvmField var aidlService: HotspotOAidlInterface?=null

    @JvmField var bluetoothAdapter: BluetoothAdapter?=null
    /** The Bluetooth name before the share-code rename (DeferredTask kind 0 saves it once). */
    @JvmField var originalBluetoothName: String?=null

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        instance=this
        //create notification channel
        val mNotificationManager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        var name = "Hotspot Service"
        var description = "Share Hotspot"
        var importance = NotificationManager.IMPORTANCE_DEFAULT
        // Creating a channel whose ID already exists only updates its name and description, so
        // running this on every onCreate is harmless.
        var mChannel = NotificationChannel("channelHotspot", name, importance)
        mChannel.description = description
        mNotificationManager.createNotificationChannel(mChannel)

        name = "Message"
        description = "Message Notification"
        importance = NotificationManager.IMPORTANCE_DEFAULT
        // channelMessage and channelMessageLow share a display name and differ only in importance;
        // LanChatServerService creates the same IDs, so whichever service starts first creates
        // them.
        mChannel = NotificationChannel("channelMessage", name, importance)
        mChannel.description = description
        mNotificationManager.createNotificationChannel(mChannel)

        name = "Message"
        description = "Message Notification"
        importance = NotificationManager.IMPORTANCE_LOW
        mChannel = NotificationChannel("channelMessageLow", name, importance)
        mChannel.description = description
        mNotificationManager.createNotificationChannel(mChannel)

        // Request code 5 plus this action string identifies the Stop broadcast; the filter
        // registered below uses the same action.
        val operatePendingIntent = PendingIntent.getBroadcast(
            this,
            5,
            IntentFactory.create(
                1,
                "com.tellevo.file.hotspot.operate",
                "operate"
            ),
            PendingIntentFlags.flags
        )
        stopAction =
            NotificationCompat.Action(R.drawable.ic_action_cancel, getString(R.string.stop), operatePendingIntent)


        // A bare notification with only a small icon is passed to f0.e_2.l first; onStartCommand
        // later passes the full one with the same 12345000 value.
        val foregroundBuilder = NotificationCompat.Builder(
            this,
            "channelHotspot"
        )
        foregroundBuilder.setSmallIcon(R.drawable.ic_notification)
        f0.e_2.l(
            this,
            12345000,
            foregroundBuilder.build()
        )
        // Uses BluetoothManager where available and falls back to the default adapter if the
        // system service lookup throws.
        bluetoothAdapter = if(AndroidVersion.hasBluetoothManager()) {
            try {
                val mBluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                mBluetoothManager.adapter
            } catch (e: Exception) {
                BluetoothAdapter.getDefaultAdapter()
            }
        }else{
            BluetoothAdapter.getDefaultAdapter()
        }
        // Long discovery is requested here and again in onStartCommand; onDestroy switches back
        // with enableShortDiscovery.
        BluetoothUtils.enableLongDiscovery()
        val filter =  IntentFilter()
        filter.addAction("com.tellevo.file.hotspot.operate")
        // The receivers differ only in the second constructor argument. onDestroy unregisters both
        // fields, so they must be assigned here.
        operateReceiver=HotspotReceiver(this, 0)
        ByteUtil.registerReceiverCompat(
            this,
            operateReceiver,
            filter
        )
        val filter2 =  IntentFilter()
        filter2.addAction("com.tellevo.file.hotspot.receive.operate")
        receiveOperateReceiver=HotspotReceiver(this, 1)
        ByteUtil.registerReceiverCompat(
            this,
            receiveOperateReceiver,
            filter2
        )

        // Each FileProgress item rebuilds and re-posts the current notification on the main
        // thread. Errors are only printed, which ends the subscription.
        subscription = ComponentWrapper.getInstance().toFlowable(FileProgress::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                notificationBuilder?.let { f0.e_2.l(this, 12345000, it.build()) }
            }, { error ->
                error.printStackTrace()
            })

        super.onCreate()
    }


    override fun onDestroy() {
        instance=null
        try {
            socketServer?.close()
            socketServer?.let{
                // The key equals the one used in handleGroupInfo, because InetSocketAddress
                // compares address and port, so this new instance finds the registered
                // ServiceEventHandler.
                val addr= InetSocketAddress(2)
                it.listeners.remove(addr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Posts a FileEvent to the ComponentWrapper bus each time the service is destroyed.
        ComponentWrapper.getInstance().addItem(FileEvent(10016))
        if(AndroidVersion.canCreateP2pGroup()) {
            if (AndroidVersion.canCreateP2pGroup()){
                // Removes the P2P group that onStartCommand asked for, on the same channel.
                p2pManager?.removeGroup(p2pChannel, GroupRemoveListener())
            }else{
                SystemHelper.stopTethering(this)
            }
        }else {
            // Matches the bindService call in onStartCommand. It uses the same hotspotConnection
            // object, which unbinding requires.
            unbindService(hotspotConnection)
        }

        BluetoothUtils.enableShortDiscovery()
        unregisterReceiver(operateReceiver)
        unregisterReceiver(receiveOperateReceiver)
        stopForeground(Service.STOP_FOREGROUND_REMOVE)

        // The subscription is disposed only when it exists and is still active.
        if (subscription!=null&&!subscription!!.isDisposed) {
            subscription?.dispose()
        }
        super.onDestroy()
    }


    @JvmField val serviceConnection= BinderConnection(this)
    /**
     * Must stay the same instance across bindService and unbindService.
     */
    val hotspotConnection= ServiceConnectionCallback(this, 0)

    fun handleGroupInfo(info: HotspotInfo){
        // Default security 1 stays in effect only for DIRECT-QT names.
        var security = 1
        // With random names on, the stored LanChatRandomName is reused. On first use a name is
        // generated and saved on the IO dispatcher, so later calls get the same one. Otherwise the
        // custom name is used, or an empty string if it is unset.
        val serverName: String = if (getSharedPreferences("DolphinAndroidCommon", 0).getBoolean("LanChatRandomNameOn", true)) {
            var randomName: String? = getSharedPreferences("DolphinAndroidCommon", 0).getString("LanChatRandomName", "")
            if (TextUtils.isEmpty(randomName)) {
                randomName = ByteUtil.randomName()
                CoroutineScope(Dispatchers.IO).launch {
                    getSharedPreferences("DolphinAndroidCommon", 0).edit().putString("LanChatRandomName", randomName).apply()
                }
            }
            randomName!!
        } else {
            getSharedPreferences("DolphinAndroidCommon", 0).getString("LanChatCustomName", "")!!
        }
        // Every call replaces socketServer with a new server and registers ServiceEventHandler
        // under the InetSocketAddress(2) key that onDestroy removes.
        socketServer = ChatServer(serverName)
        socketServer!!.listeners[InetSocketAddress(2)] = ServiceEventHandler(this, 1)
        socketServer?.let {
            // The server is marked running before its thread starts. A failing start is only
            // printed.
            it.running = true
            try {
                Thread(it).start()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
        ComponentWrapper.getInstance().addItem(info)
        val networkName = info.name
        // A share code is derived only for an activated group whose info does not set skipCode.
        if (info.success == true && !info.hidden) {
            val password = info.passphrase
            val port: Int? = socketServer?.port
            var suffix = ""
            // the network name prefix decides the security type encoded into the share code
            when {
                // AndroidShare_ must be tested before AndroidShare, which is its prefix.
                // "AndroidShare_1234" gives suffix 1234 and security 0, "DIRECT-QT12345" gives
                // 12345 and 1, and "AndroidShare1234" gives 1234 and 2. Any other name gives an
                // empty suffix, which fails the number check below.
                networkName!!.startsWith("AndroidShare_") -> {
                    suffix = networkName.substring("AndroidShare_".length)
                    security = 0
                }
                networkName.startsWith("DIRECT-QT") -> {
                    suffix = networkName.substring("DIRECT-QT".length)
                }
                networkName.startsWith("AndroidShare") -> {
                    suffix = networkName.substring("AndroidShare".length)
                    security = 2
                }
                else -> {
                    security = 0
                }
            }

            val isValidPassword = ValidationUtils.isValidPassword(password)
            // The suffix must be 4 or 5 digits and the password 12 characters. A DIRECT-QT group
            // from onStartCommand meets this, with a suffix of 10000–99999 and a 12-character UUID
            // password.
            if (ValidationUtils.isNumber(suffix) && isValidPassword && (suffix.length == 4 || suffix.length == 5) && password != null && password.length == 12) {
                // Hashes the encoded security value, the password and the encoded suffix number,
                // in that order.
                val rawCodeDigest = Hashing.hash(ValidationUtils.encodeSecurity(security) + password + ValidationUtils.encodeNumber(Integer.parseInt(suffix)))
                // convert the digest from base 256 to base 62 and map the digits to characters
                RadixConverter.ensureInitialized()
                // Treats the digest bytes as base-256 digits and rewrites them in base 62. Each
                // digit, 0–61, indexes AndroidVersion.alphabet to produce a character.
                val digits = RadixConverter.convert(256, ByteConverter.toDigits(rawCodeDigest), 62)
                val encoded = ByteArray(digits.size)
                for (i in digits.indices) {
                    encoded[i] = AndroidVersion.alphabet[digits[i].toInt()]
                }
                var finalCode = "FV" + String(encoded, Charsets.UTF_8)
                // The port is appended only when it differs from 3108, e.g. "FV<code>" for 3108
                // and "FV<code>_<encoded port>" for any other port.
                if (port != null && port != 3108) {
                    finalCode = finalCode + "_" + NumberEncoder.encode(BigInteger.valueOf(port.toLong()))
                }

                if (TextUtils.isEmpty(finalCode)) {
                    val seed = System.currentTimeMillis()
                    val rnd = Random(seed)
                    finalCode = ssidPrefix+"_"+rnd.nextInt(1000000)
                }
                // The code task runs 500 ms later on handler and carries a deadline 10 seconds
                // after now.
                val deadline = 10000 + System.currentTimeMillis()
                handler.postDelayed(DeferredTask(this, finalCode, deadline, 0), 500)
            }
        }
        // The notification title becomes the network name and the icon switches to the tethering
        // icon, then the notification is re-posted.
        val title = "" + networkName
        notificationBuilder?.let {
            it.setContentTitle(title)
            it.setSmallIcon(R.drawable.ic_wifi_tethering)
            f0.e_2.l(this, 12345000, it.build())
        }
    }

    /**
     * Builds the full notification first, then starts the hotspot.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val icon = BitmapFactory.decodeResource(this.resources, R.drawable.ic_launcher)

        val builder = NotificationCompat.Builder(this, "channelHotspot")
        builder.setAutoCancel(false)
        builder.setOngoing(true)
        builder.setLargeIcon(icon)
        builder.setSmallIcon(R.drawable.ic_notification)
        val  settingTitle=getString(R.string.app_name)
        builder.setContentTitle(settingTitle)
        builder.setContentText(this.runningText)
        builder.setTicker(getString(R.string.app_name))
        builder.setWhen(System.currentTimeMillis())
        // Stored so the FileProgress subscription and handleGroupInfo can rebuild this
        // notification.
        notificationBuilder = builder

        val defaultIntent = Intent(this, TransferActivity::class.java)
        // type_id 1 opens TransferActivity for the hotspot chat; LanChatServerService passes 2.
        defaultIntent.putExtra("type_id",1)
        defaultIntent.putExtra("title_name",getString(R.string.chat_server))
        val pendingIntent = PendingIntent.getActivity(this, 0, defaultIntent, PendingIntentFlags.flags)
        notificationBuilder?.setContentIntent(pendingIntent)

        // The Stop action is added only when the builder's action list does not already hold it.
        if(notificationBuilder?.mActions==null ||!notificationBuilder!!.mActions.contains(stopAction)) {
            notificationBuilder?.addAction(stopAction)
        }

        notificationBuilder?.let { f0.e_2.l(this, 12345000, it.build()) }

        //init hotspot
                if(AndroidVersion.canCreateP2pGroup()) {
                    try {
                        p2pManager = getSystemService(WIFI_P2P_SERVICE) as WifiP2pManager
                        p2pChannel = p2pManager!!.initialize(this, mainLooper, WifiP2pChannelListener())
                        // A DIRECT-FV name is attempted only when port 3108 is free.
                        hasValidPassphrase= PortUtils.isPortAvailable(3108)
                        // Random().nextInt(90000)+10000 always gives five digits, 10000–99999,
                        // matching the suffix length handleGroupInfo accepts.
                        var expectedNetworkName: String = "DIRECT-QT"+((Random().nextInt(90000)+10000).toString())
                        var password = "12345679"
                        val uuid = UUID.randomUUID().toString()
                        // Skips the hyphen at index 8, e.g. "1b4e28ba-2fa1-…" gives
                        // "1b4e28ba2fa1", 12 hex characters.
                        password = uuid.substring(0, 8)+uuid.substring(9, 13)
                        if(hasValidPassphrase) {
                            if (!TextUtils.isEmpty(password)) {
                                for (i in 0 until password.length) {
                                    // Any character outside lowercase letters and digits rejects
                                    // the FV form; UUID strings are lowercase hex, so they pass.
                                    if(!"0123456789abcdefghijklmnopqrstuvwxyz".contains(password[i])) {
                                        hasValidPassphrase = false
                                        break
                                    }
                                }
                                if(hasValidPassphrase) {
                                    // The FV form uses only the first 8 characters as the
                                    // passphrase, the minimum WPA2 length. The name embeds the
                                    // base-62 form of its hash.
                                    password = uuid.substring(0, 8)
                                    password = password.lowercase(Locale.US)
                                    val pwdDigest = Hashing.hash(password)
                                    RadixConverter.ensureInitialized()
                                    val digits = RadixConverter.convert(256, ByteConverter.toDigits(pwdDigest), 62)
                                    val encoded = ByteArray(digits.size)
                                    for (i in digits.indices) {
                                        encoded[i] = AndroidVersion.alphabet[digits[i].toInt()]
                                    }
                                    val finalCode = String(encoded, Charsets.UTF_8)
                                    // a group network name may not exceed 32 characters
                                    if(finalCode.length+9<=32) {
                                        expectedNetworkName = "DIRECT-FV$finalCode"
                                    } else {
                                        hasValidPassphrase = false
                                    }
                                }
                            } else {
                                hasValidPassphrase = false
                            }
                        }
                        // Every rejection falls back to the 12-character password with the
                        // DIRECT-QT name.
                        if(!hasValidPassphrase){
                            password= uuid.substring(0, 8)+uuid.substring(9, 13)
                        }

                        val config: WifiP2pConfig = WifiP2pConfig.Builder()
                            .setNetworkName(expectedNetworkName).setPassphrase(password).build()
                        // HotspotGroupListener receives the name and password actually used.
                        // p2pChannel was just set by initialize, so the !! holds.
                        p2pManager?.createGroup(p2pChannel!!, config, HotspotGroupListener(this, Ref.ObjectRef<Any?>().also { it.element = expectedNetworkName }, Ref.ObjectRef<Any?>().also { it.element = password }))

                    } catch (e: Exception) {
                        // Any failure is only printed, leaving no group and the notification
                        // unchanged.
                        e.printStackTrace()
                    }
                }else {
                    val intent=Intent(this, HotSpotOPService::class.java)
                    // Without P2P group support the hotspot is run through HotSpotOPService;
                    // onDestroy unbinds it.
                    bindService(intent, hotspotConnection, BIND_AUTO_CREATE)
                }


        //hotspot activated
        BluetoothUtils.enableLongDiscovery()

        return super.onStartCommand(intent, flags, startId)
    }
    /**
     * Handler() binds to the looper of the constructing thread, which is the main thread for a
     * service, so DelayedCodeTask runs there.
     */
    @JvmField val handler=Handler()
    /**
     * Used only when finalCode is empty.
     */
    val ssidPrefix = "FV_Share"
}
