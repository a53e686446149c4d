/*
 * Runs the LAN transfer client as a foreground service. onCreate sets up notification channels,
 * the stop action, two broadcast receivers and a FileProgress event subscription, and onDestroy
 * tears these down again. Each onStartCommand rebuilds the running notification and reads the
 * host, port, network and address extras. When the intent asks for startClient, it either reuses a
 * running TransferClient bound to the same host and port, or closes that client and starts a new
 * one on its own thread. A new client gets a display name from shared preferences, an
 * AutoFlushPolicy in its handler chain, and this service's event handler and message listener. The
 * static instance points at the live service from create or start until destroy.
 */
package com.tellevo.file

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.net.Network
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import cn.talbetor.common.ByteUtil
import com.tellevo.base.BaseService
import com.tellevo.base.BusEvents
import com.tellevo.file.activity.TransferActivity
import dispatch.ClientHandler
import app.dispatch.BaseViewModel as MainCallback
import app.event.ComponentWrapper
import app.event.FileProgress
import f0.j_2
import f0.n_2
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import policy.AutoFlushPolicy
import app.task.SwitchingCallback
import app.transfer.TransferClient
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

class ClientService : BaseService() {
    /**
     * Kept across start commands and only replaced when an intent carries a network extra, so a
     * later start without a host can still connect through it.
     */
    @JvmField
    var network: Network? = null
    /**
     * Like network, this keeps its last value when an intent lacks the inetAddress extra.
     */
    var inetAddress: InetAddress? = null
    @JvmField
    var chatClient: TransferClient? = null
    /** chatClient as the Java callers read it, through a getter. */
    fun getChatClient(): TransferClient? = chatClient
    var clientReceiver: ClientServiceReceiver? = null
    var receiveReceiver: ClientServiceReceiver? = null
    @JvmField
    var count = 0
    var subscription: gz.c_2? = null
    var host: String? = null
    var type: Int = 0
    /**
     * Endpoint of the most recently created client. The incoming host and port are compared with
     * it to decide whether the running client can be reused.
     */
    var connectedHost: String? = null
    var connectedPort = 0
    /**
     * Built once in onCreate and attached to every rebuilt notification. Its PendingIntent
     * broadcasts the client operate action with operate set to 1, which is the action
     * clientReceiver is registered for.
     */
    var stopAction: j_2? = null
    val runningText = "share is running"
    @JvmField
    var startTime: Long = System.currentTimeMillis()
    /**
     * Also the fallback whenever a start intent is null or has no port extra.
     */
    var port = 3108

    // key under which this service's handlers are registered on the client
    val socketAddress = InetSocketAddress(2)

    /**
     * Returning null means the service cannot be bound, so it is driven only through start
     * intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        instance = this
        // 实例化管理器

        val notificationManager = this
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        var notificationChannel: NotificationChannel
        notificationChannel = NotificationChannel(
                "channelHotspotClient", "Hotspot Client Service", NotificationManager.IMPORTANCE_DEFAULT)
        notificationChannel.description = "Share Hotspot Client"
        notificationManager.createNotificationChannel(notificationChannel)
        notificationChannel = NotificationChannel(
                "channelClientMessage", "ClientMessage", NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationChannel.description = "Client Message Notification"
        notificationManager.createNotificationChannel(notificationChannel)
        notificationChannel = NotificationChannel(
                "channelClientMessageLow", "ClientMessage", NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.description = "Client Message Notification"
        notificationManager.createNotificationChannel(notificationChannel)
        val pendingIntent = PendingIntent.getBroadcast(
                this, 5, Intent("com.tellevo.file.client.operate").putExtra(
                "operate", 1
        ), PendingIntentFlags.defaultPendingFlags
        )
        stopAction = j_2(
                R.drawable.ic_action_cancel, pendingIntent, getString(R.string.stop)
        )
        // hotspot client
        var builder = n_2(
                this,
                "channelHotspotClient"
        )
        builder.y.icon = R.drawable.ic_notification

        var notification = builder.b()
        // 用系统本地服务启动前台
        f0.e_2.l(this, 12345002, notification)

        // Both receivers are ClientServiceReceiver and are told apart by the second argument: 0
        // for client operate broadcasts, 1 for receive operate broadcasts. Both are unregistered
        // in onDestroy.
        var filter = IntentFilter()
        filter.addAction("com.tellevo.file.client.operate")
        clientReceiver = ClientServiceReceiver(this, 0)
        ByteUtil.registerReceiverCompat(this, clientReceiver, filter)

        filter = IntentFilter()
        filter.addAction("com.tellevo.file.receive.operate")
        receiveReceiver = ClientServiceReceiver(this, 1)
        ByteUtil.registerReceiverCompat(this, receiveReceiver, filter)

        // FileProgress events from ComponentWrapper are observed with mainCallback and
        // clientHandler, each wrapped in SwitchingCallback with ids 12 and 13. The observer is
        // kept in subscription so onDestroy can hand it off for teardown.
        val events = ComponentWrapper.getInstance().observe(FileProgress::class.java).observeOn(AndroidSchedulers.mainThread())
        val mainCallback = MainCallback(2, this)
        val clientHandler = ClientHandler(2)
        val observer = gz.c_2(
                SwitchingCallback(
                        12, mainCallback
                ), SwitchingCallback(
                13, clientHandler
        ), ez.c_2.b
        )
        events.subscribe(observer)
        subscription = observer
        super.onCreate()
    }

    override fun onDestroy() {
        instance = null
        Log.i("ClientService", "onDestroy")
        // Close errors are caught so that a failing client cannot skip the receiver unregistration
        // and notification cancel below.
        try {
            if (chatClient != null) {
                chatClient!!.close()
                chatClient = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        BusEvents.post(
                10026, ComponentWrapper.getInstance()
        )
        unregisterReceiver(clientReceiver)
        unregisterReceiver(receiveReceiver)
        stopForeground(1)
        // Skipped when subscription is null or its b() check returns true.
        if (subscription != null && !subscription!!.b()) {
            subscription?.let {
                dz.a.a(it)
            }
        }
        // 实例化管理器

        val notificationManager = this
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Uses the same id the notification was posted with in onCreate and onStartCommand, so
        // this cancels that one notification.
        notificationManager.cancel(12345002)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i("ClientService", "onStartCommand")
        val builder = n_2(
                this,
                "channelHotspotClient"
        )
        val b = BitmapFactory.decodeResource(this.resources, R.drawable.ic_launcher)
        builder.i(16, false)
        builder.i(2, true)
        builder.j(b)
        builder.y.icon = R.drawable.ic_notification
        builder.e = n_2.d(getString(R.string.app_name))
        builder.f = n_2.d(runningText)
        builder.n(getString(R.string.app_name))
        builder.y.`when` = System.currentTimeMillis()
        // A null intent yields type 0, a null host and port 3108, and startClient stays false, so
        // no client is created.
        type = intent?.getIntExtra("type", 0) ?: 0
        //设置下载PendingIntent
        val fIntent = Intent(this, TransferActivity::class.java)
        fIntent.putExtra("type_id", type)
        fIntent.putExtra("host", intent?.getStringExtra("host"))
        fIntent.putExtra("port", intent?.getIntExtra("port", 3108) ?: 3108)
        fIntent.putExtra(
                "title_name", getString(R.string.chat_client)
        )
        val hIntent = PendingIntent.getActivity(
                this, 0, fIntent, PendingIntentFlags.defaultPendingFlags
        )
        builder.g = hIntent
        // The guard keeps the stop action from being attached twice when the notification is
        // rebuilt on repeated starts.
        if (builder.b == null || !builder.b.contains(
                        stopAction
                )
        ) builder.a(stopAction)
        val notification = builder.b()
        f0.e_2.l(this, 12345002, notification)
        instance = this
        var startClient = false
        if (intent != null) {
            startClient = intent.getBooleanExtra("startClient", false)
        }
        if (intent != null) {
            val ni = intent.getParcelableExtra<Network>("network")
            if (ni != null) {
                network = ni
                Log.e("ClientService", "got Network")
            }
        }
        if (intent != null) {
            val nio = intent.getSerializableExtra("inetAddress")
            if (nio != null && nio is InetAddress) {
                inetAddress = nio
                Log.e("ClientService", "got InetAddress")
            }
        }
        // Unlike network and inetAddress, host is overwritten on every start, so a missing extra
        // clears it.
        host = intent?.getStringExtra("host")
        port = intent?.getIntExtra("port", 3108) ?: 3108
        if (startClient) {
            if (!TextUtils.isEmpty(host)) {
                // Reuse needs a non-empty host, a running client and an exact match with the last
                // endpoint. For example, a client running on port 3108 and a new start for the
                // same host on port 3109 falls through, and that client is closed and replaced. On
                // reuse the client is only re-added to ComponentWrapper, and no handlers are
                // registered again.
                if (chatClient != null && chatClient!!.running && connectedHost == host && connectedPort == port) {
                    Log.i("ClientService", "client already running, reuse")
                    ComponentWrapper.getInstance().addItem(chatClient)
                    return super.onStartCommand(intent, flags, startId)
                }
            }
            // Errors here are swallowed so that a broken old client cannot block creating the new
            // one.
            if (chatClient != null) {
                try {
                    chatClient!!.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            var name: String
            // LanChatRandomNameOn defaults to true, so the random name is used unless the setting
            // is turned off. An empty stored random name is generated now and saved in the
            // background, so the next start reads the same name.
            name = if (getSharedPreferences(
                            "DolphinAndroidCommon", Context.MODE_PRIVATE
                    )
                            .getBoolean(
                                    "LanChatRandomNameOn", true
                            )
            ) {
                var randomName = getSharedPreferences("DolphinAndroidCommon", 0)
                        .getString(
                                "LanChatRandomName", ""
                        )
                if (TextUtils.isEmpty(randomName)) {
                    randomName = ByteUtil.generateRandomName()
                    // persist the newly generated name off the main thread
                    CoroutineScope(Dispatchers.IO).launch {
                        getSharedPreferences(
                                "DolphinAndroidCommon", MODE_PRIVATE
                        )
                                .edit()
                                .putString(
                                        "LanChatRandomName", randomName
                                )
                                .apply()
                    }
                }
                randomName!!
            } else {
                getSharedPreferences("DolphinAndroidCommon", 0)
                        .getString(
                                "LanChatCustomName", ""
                        )!!
            }
            chatClient = TransferClient(port, name)
            connectedHost = host
            connectedPort = port
            // The connection target is picked in order: an explicit host and port, else the saved
            // network with inetAddress, else inetAddress alone. For example, startClient with no
            // host but a network from an earlier intent takes the second branch.
            if (!TextUtils.isEmpty(host)) {
                chatClient?.let {
                    it.host = host!!
                    it.port = port
                    it.running = true
                    Thread(it).start()
                }
            } else if (network != null) {
                chatClient?.let {
                    it.network = network
                    it.inetAddress = inetAddress
                    it.running = true
                    Thread(it).start()
                }
            } else {
                chatClient?.let {
                    it.inetAddress = inetAddress
                    it.running = true
                    Thread(it).start()
                }
            }
            // Called in every branch once the client thread has started, matching the re-add done
            // on the reuse path.
            ComponentWrapper.getInstance().addItem(chatClient)
            chatClient?.let {
                val autoFlushPolicy = AutoFlushPolicy()
                it.handlerChain.add(autoFlushPolicy)
            }
            // Only a newly created client gets these, because the reuse path returns before
            // reaching here. Both are keyed by socketAddress.
            val serviceEventHandler = ServiceEventHandler(this, 0)
            chatClient?.eventHandlers?.put(socketAddress, serviceEventHandler)
            val clientMessageListener = ClientMessageListener(this)
            chatClient?.messageListeners?.put(socketAddress, clientMessageListener)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        /**
         * Set in onCreate and on every start, and cleared first thing in onDestroy.
         */
        @JvmField
        var instance: ClientService? = null

        /** The send service while it runs, else null. */
        @JvmStatic
        fun getRunningService(): ClientService? = instance

        val sessionCounter = AtomicInteger(0)
    }
}
