/*
 * Runs a foreground WebDAV file-sharing server as an Android service. onCreate creates the
 * notification channel and registers a receiver for the stop action. onStartCommand copies the
 * share settings from the intent and builds an http or https URL from the device's local IP and
 * port. It then rebuilds the notification with that URL and a QR code, and starts the server with
 * a listener that holds the same builder. onDestroy broadcasts the stop, removes the notification,
 * posts an event and unregisters the receiver; the shared executor stays up for the next start.
 */
package com.tellevo.file

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.IBinder
import callbacks.HsdpClientState
import cn.talbetor.common.ByteUtil
import com.tellevo.base.BaseService
import com.tellevo.base.EventSender
import com.tellevo.file.activity.FtpServerActivity
import compat.ByteWiper
import app.dispatch2.CombTableFactory
import app.event.ComponentWrapper
import intents.ErrorMessageBuilder
import yi.QrCodeGenerator
import receivers.DispatchingReceiver
import imaging.CompressOptions as CompressionOptions
import server.ServerConfig
import app.task.ActionRunnable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class WebdavService : BaseService() {
    @JvmField var username: String? = null
    @JvmField var password: String? = null
    @JvmField var canWrite = false
    /**
     * Used only when the service starts with a null intent; an intent without extra_port gives
     * 8800 instead.
     */
    @JvmField var port = 6666
    @JvmField var hasPassword = false
    @JvmField var sharePath: String? = null
    /** The host the WebDAV server is started with (ActionRunnable kind 14); no extra sets it, so it stays null. */
    @JvmField var host: String? = null
    private var operateReceiver: DispatchingReceiver? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        //设置前台任务的消息通知
        val channel = NotificationChannel("channelShare", "Share Service",
            NotificationManager.IMPORTANCE_DEFAULT)
        // buildNotification uses the same channel id, and onCreate runs before any onStartCommand,
        // so the channel exists before the first notification is built.
        channel.description = "File Share Notification"
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
        val filter = IntentFilter()
        // This is the same action as the broadcast behind the notification's Stop button, so a tap
        // on it reaches operateReceiver.
        filter.addAction("com.tellevo.file.webdav.operate")
        operateReceiver = DispatchingReceiver(9, this)
        ByteUtil.registerReceiver(this, operateReceiver, filter)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // This call is made with placeholder text before any extras are read; once the URL is
        // known, the call is repeated with the same id 1234580 and the real builder.
        f0.e_2.l(this, 1234580, buildNotification("...").b())
        // With a null intent the earlier field values stay, which on a fresh instance means port
        // 6666, no password and no write access; useHttps lives in the companion and keeps any
        // value set earlier in the process.
        if (intent != null) {
            sharePath = intent.getStringExtra("extra_path")
            port = intent.getIntExtra("extra_port", 8800)
            hasPassword = intent.getBooleanExtra("extra_has_password", false)
            username = intent.getStringExtra("extra_username")
            password = intent.getStringExtra("extra_password")
            canWrite = intent.getBooleanExtra("extra_can_write", false)
            useHttps = intent.getBooleanExtra("extra_https", false)
        }
        // Queued on the shared single-thread executor, so it runs off the main thread, in order
        // with other tasks submitted there.
        executor.execute(ActionRunnable(14, this));
        val ip: String =
            ByteUtil.getLocalIpAddress(this) ?: "127.0.0.1"
        val shareUrl = (if (useHttps) "https://" else "http://") + ip + ":" + port
        val builder = buildNotification(shareUrl)
        f0.e_2.l(this, 1234580, builder.b())
        val serverBuilder = CombTableFactory(13)
        // All configuration, the handler, thumbnail compression and the listener, is written to
        // config before build().start() is called.
        val config = serverBuilder.config as ServerConfig
        config.handler = HttpService.buildHandlerChain()
        serverBuilder.setupHandlers()
        serverBuilder.setupOptions()
        // Thumbnails are JPEG at quality 20 on Bitmap.compress's 0–100 scale.
        config.thumbnailCompression = CompressionOptions(Bitmap.CompressFormat.JPEG, 20)
        // The listener receives the URL, this service and the same builder whose notification was
        // just posted.
        config.listener = HsdpClientState(9, shareUrl, this, builder)
        serverBuilder.build().start()
        // START_STICKY asks the system to recreate the service after it is killed, and that
        // restart delivers a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        val ret: String = ByteWiper.getProcessName(this)
        // Running outside the main process: tell it that the server stopped
        if (packageName != ret) {
            val intent = Intent("com.tellevo.file.webdav.WebDAVReceiver.ACTION_SERVER_STOPPED")
            intent.putExtra("pkg", packageName)
            sendBroadcast(intent)
        }
        Thread(StartupTask(1)).start()
        // STOP_FOREGROUND_REMOVE also removes the notification.
        stopForeground(STOP_FOREGROUND_REMOVE)
        EventSender.send(10008, ComponentWrapper.getInstance())
        // The local copy lets the null check smart-cast the mutable field; it is non-null only if
        // onCreate registered it.
        val receiver = operateReceiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
        super.onDestroy()
    }

    /**
     * Creates an ongoing, non-auto-cancel builder on channelShare. It shows the server title, the
     * URL as text and as a QR code in a picture style, and app_name. A tap opens FtpServerActivity
     * with tab 1, and it carries a Stop action.
     */
    fun buildNotification(url: String?): f0.n_2 {
        val builder = f0.n_2(this, "channelShare")
        val bm = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher)
        builder.i(Notification.FLAG_AUTO_CANCEL, false)
        builder.i(Notification.FLAG_ONGOING_EVENT, true)
        builder.j(bm)
        val resId = R.drawable.ic_notification
        builder.y.icon = resId
        builder.e = f0.n_2.d(getString(R.string.webdav_server))
        builder.f = f0.n_2.d(url)
        builder.n(getText(R.string.app_name))
        builder.y.`when` = System.currentTimeMillis()
        val qrBm = QrCodeGenerator.generate(url)
        val bpStyle = f0.l_2()
        bpStyle.e(qrBm)
        bpStyle.d()
        builder.l(bpStyle)
        val it = Intent(this, FtpServerActivity::class.java)
        it.putExtra("tab", 1)
        val flag: Int = PendingIntentFlags.defaultPendingFlags
        val pi = PendingIntent.getActivity(this, 0, it, flag)
        builder.g = pi
        val it1 = ErrorMessageBuilder.buildIntent(
            1,
            "com.tellevo.file.webdav.operate", "operate"
        )
        // The Stop action's broadcast carries the action registered in onCreate, with request code
        // 3.
        val action = f0.j_2(R.drawable.ic_action_cancel,
            PendingIntent.getBroadcast(this,
                0x3, it1, flag), getString(R.string.stop))
        // Skips adding when b already holds an equal action, so repeated calls on one builder add
        // no duplicate.
        if (builder.b == null || !builder.b.contains(action)) {
            builder.a(action)
        }
        return builder
    }

    companion object {
        /**
         * useHttps outlives any single service instance within the process.
         */
        @JvmField
        var useHttps = false
        @JvmField
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
