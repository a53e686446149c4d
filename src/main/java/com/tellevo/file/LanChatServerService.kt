/*
 * Runs a foreground service that hosts a LAN chat server and advertises it through network service
 * discovery. onCreate starts observing IpViewModel into wifiIp and creates the notification
 * channels, a bare first notification, the Bluetooth adapter and two operate receivers.
 * onStartCommand starts a ChatServer once and reuses it while it runs, registers it as
 * _fvchat._tcp on its port, builds a notification showing IP and port, and publishes the server
 * through ComponentWrapper. onDestroy closes the server, removes its listener, unregisters the
 * receivers and the NSD registration, and clears clients.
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
import android.net.nsd.NsdManager
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ViewModelProvider
import cn.talbetor.common.AndroidVersion
import cn.talbetor.common.ByteUtil
import com.tellevo.file.activity.TransferActivity
import app.event.ComponentWrapper
import intents.IntentFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.transfer.ChatServer
import app.ui3.BluetoothUtils
import app.callbacks.NsdHelper
import viewmodel.IpViewModel
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class LanChatServerService: LifecycleService() {

    companion object {
        val counter = AtomicInteger(0)
        /**
         * Set in onCreate and cleared in onDestroy, so it is non-null only while the service is
         * alive.
         */
        var instance: LanChatServerService?=null
    }
    /**
     * Survives repeated onStartCommand calls, so a running server is reused rather than replaced.
     */
    var socketServer: ChatServer? = null
    var stopAction: NotificationCompat.Action?=null
    /**
     * Assigned in onCreate; onStartCommand calls refresh on it, so onCreate must run first.
     */
    lateinit var ipViewModel: IpViewModel
    /**
     * Written both by the IpViewModel observer and directly in onStartCommand; the latest write
     * wins.
     */
    var wifiIp: String?=null
    /**
     * Non-null once registration was attempted; onDestroy uses it to unregister.
     */
    var nsdListener: LanServiceRegistrationListener?=null
    var notificationBuilder: NotificationCompat.Builder?=null

    var operateReceiver: LanChatOperateReceiver?=null
    var receiveOperateReceiver: LanChatOperateReceiver?=null
    val runningText = "LAN Chat server is running"
    private var bluetoothAdapter: BluetoothAdapter?=null
    override fun onCreate() {
        instance=this
        // create builds a fresh IpViewModel that no ViewModelStore holds. Observing with the
        // service as LifecycleOwner ends the observation when the service is destroyed.
        ipViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(IpViewModel::class.java)
        ipViewModel.ipAddress.observe(this) { ip ->
            wifiIp = ip?.toString()
        }
        //create notification channel
        val mNotificationManager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        var name = "LanChat Service"
        var description = "LanChat Share"
        var importance = NotificationManager.IMPORTANCE_DEFAULT
        var mChannel = NotificationChannel("channelLanChat", name, importance)
        mChannel.description = description
        mNotificationManager.createNotificationChannel(mChannel)

        name = "Message"
        description = "Message Notification"
        importance = NotificationManager.IMPORTANCE_DEFAULT
        // Same channel IDs that HotspotService creates, so either service can run first.
        mChannel = NotificationChannel("channelMessage", name, importance)
        mChannel.description = description
        mNotificationManager.createNotificationChannel(mChannel)

        name = "Message"
        description = "Message Notification"
        importance = NotificationManager.IMPORTANCE_LOW
        mChannel = NotificationChannel("channelMessageLow", name, importance)
        mChannel.description = description
        mNotificationManager.createNotificationChannel(mChannel)

        // Request code 5 plus the lanchat action identifies the Stop broadcast that
        // operateReceiver below listens for.
        val operatePendingIntent = PendingIntent.getBroadcast(
            this,
            5,
            IntentFactory.create(
                1,
                "com.tellevo.file.lanchat.operate",
                "operate"
            ),
            PendingIntentFlags.flags
        )
        stopAction =
            NotificationCompat.Action(R.drawable.ic_action_cancel, getString(R.string.stop), operatePendingIntent)


        val foregroundBuilder = NotificationCompat.Builder(
            this,
            "channelLanChat"
        )
        foregroundBuilder.setSmallIcon(R.drawable.ic_notification)
        // Bare first notification on channelLanChat. Its 12345001 value differs from the one
        // HotspotService passes.
        f0.e_2.l(
            this,
            12345001,
            foregroundBuilder.build()
        )

        // Uses BluetoothManager where available and falls back to the default adapter if the
        // lookup throws.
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
        BluetoothUtils.enableLongDiscovery()

        val filter =  IntentFilter()
        filter.addAction("com.tellevo.file.lanchat.operate")
        // The receivers differ only in the second constructor argument. Both are unregistered in
        // onDestroy.
        operateReceiver= LanChatOperateReceiver(this, 0)
        ByteUtil.registerReceiverCompat(
            this,
            operateReceiver,
            filter
        )

        val filter2 =  IntentFilter()
        filter2.addAction("com.tellevo.file.lanchat.receive.operate")
        receiveOperateReceiver= LanChatOperateReceiver(this, 1)
        ByteUtil.registerReceiverCompat(
            this,
            receiveOperateReceiver,
            filter2
        )

        super.onCreate()
    }


    override fun onDestroy() {
        instance=null
        try {
            socketServer?.close()
            socketServer?.let{
                // Equal by address and port to the key registered in onStartCommand, so the
                // ServiceEventHandler is removed.
                val addr= InetSocketAddress(2)
                it.listeners.remove(addr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        BluetoothUtils.enableShortDiscovery()
        unregisterReceiver(operateReceiver)
        unregisterReceiver(receiveOperateReceiver)
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        // clients is filled outside this class and is emptied when the service is destroyed.
        clients.clear()
        // Unregisters only when onStartCommand attempted a registration.
        nsdListener?.let {
            val mNsdManager = getSystemService(Context.NSD_SERVICE) as NsdManager?
            try {
                mNsdManager?.unregisterService(it)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        super.onDestroy()
    }

    /**
     * A concurrent map, so threads other than the main thread can use it.
     */
    val clients=ConcurrentHashMap<Any,Any>()


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ByteUtil.prepare(this)
        // A repeated start with a running server skips creation and only refreshes the IP and
        // notification.
        if (socketServer!=null&&socketServer!!.running) {
            Log.i("LanChatServerService", "server already running, reuse")
        } else {
            // With random names on, the stored random name is reused, or generated once and saved
            // on the IO dispatcher. Otherwise the custom name is used.
            val connectionName: String=if (getSharedPreferences("DolphinAndroidCommon", 0).getBoolean("LanChatRandomNameOn", true)) {

                var name: String? =getSharedPreferences("DolphinAndroidCommon", 0).getString("LanChatRandomName", "")
                if(TextUtils.isEmpty(name)) {
                    name = ByteUtil.randomName()
                    CoroutineScope(Dispatchers.IO).launch {
                        getSharedPreferences("DolphinAndroidCommon", 0).edit().putString("LanChatRandomName", name).apply()
                    }
                }
                name!!
            } else {
                getSharedPreferences("DolphinAndroidCommon", 0).getString("LanChatCustomName","")!!
            }
            socketServer = ChatServer(connectionName, 0)
            // Same listener key that onDestroy removes.
            socketServer!!.listeners[InetSocketAddress(2)] = ServiceEventHandler(this, 2)
            socketServer?.let {
                it.running = true
                // The port is chosen before the server's thread starts (run() would move it off a
                // busy one later), so the port advertised below is the one the server listens on.
                it.checkPort()
                try {
                    Thread(it).start()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
            // The server's port is what gets advertised as service "FvLanChat" of type
            // "_fvchat._tcp".
            socketServer?.let { server ->
                val port = server.port
                nsdListener?.let {
                    try {
                        (getSystemService(Context.NSD_SERVICE) as NsdManager?)?.unregisterService(it)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
                nsdListener= LanServiceRegistrationListener()
                try {
                    NsdHelper.registerService(this, port, "FvLanChat", "_fvchat._tcp", nsdListener!!)
                }catch (ex: SecurityException){
                    ByteUtil.requestLocalNetworkPermission(this)
                    Toast.makeText(this, R.string.rationale_local_network, Toast.LENGTH_LONG).show()
                    ex.printStackTrace()
                    Log.d("LanChatServerService","registerService SecurityException: ${ex.message}")
                }catch (ex: Exception){
                    ex.printStackTrace()
                    Log.d("LanChatServerService","registerService: ${ex.message}")
                }
            }
        }



        // Reads the Wi-Fi IP directly and also asks the view model to refresh, whose observer may
        // overwrite wifiIp later.
        wifiIp=ByteUtil.getWifiIp(this)
        Log.d("LanChatServerService","wifiIp:$wifiIp")
        ipViewModel.refresh()
        val icon = BitmapFactory.decodeResource(this.resources, R.drawable.ic_launcher)

        val builder = NotificationCompat.Builder(this, "channelLanChat")
        builder.setAutoCancel(false)
        builder.setOngoing(true)
        builder.setLargeIcon(icon)
        builder.setSmallIcon(R.drawable.ic_notification)
        val  settingTitle=getString(R.string.app_name)
        builder.setContentTitle(settingTitle)
        builder.setContentText("$runningText $wifiIp:${socketServer?.port}")
        builder.setTicker(getString(R.string.app_name))
        builder.setWhen(System.currentTimeMillis())
        notificationBuilder = builder

        val defaultIntent = Intent(this, TransferActivity::class.java)
        // type_id 2 opens TransferActivity for the LAN chat; HotspotService passes 1.
        defaultIntent.putExtra("type_id",2)
        defaultIntent.putExtra("title_name",getString(R.string.chat_server))
        val pendingIntent = PendingIntent.getActivity(this, 0, defaultIntent, PendingIntentFlags.flags)
        notificationBuilder?.setContentIntent(pendingIntent)

        // Adds Stop only when the builder does not already hold it.
        if(notificationBuilder?.mActions==null ||!notificationBuilder!!.mActions.contains(stopAction)) {
            notificationBuilder?.addAction(stopAction)
        }
        notificationBuilder?.let { f0.e_2.l(this, 12345001, it.build()) }
        socketServer?.let{
            // The server is published to ComponentWrapper on every start, including reuse.
            ComponentWrapper.getInstance().addItem(it)
        }


        BluetoothUtils.enableLongDiscovery()

        return super.onStartCommand(intent, flags, startId)
    }
}
