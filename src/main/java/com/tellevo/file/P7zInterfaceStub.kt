/*
 * Serves P7zService's compression interface over Binder. onTransact unpacks each incoming call,
 * checks the interface descriptor, dispatches to setCallback or compress and writes the reply.
 * compress runs synchronously on the calling thread: it shows an ongoing notification, runs
 * ZipUtils and then returns its result code. Because the reply is written only after compression
 * ends, a remote caller waits for the whole archive to be built.
 */
package com.tellevo.file

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.media.RingtoneManager
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import androidx.media3.session.f4_2
import app.task.ActionRunnable
import cn.talbetor.common.ByteUtil
import com.tellevo.file.aidl.IP7zCompressCallback
import com.tellevo.file.aidl.P7zCallbackProxy
import com.tellevo.file.aidl.P7zInterface
import com.tellevo.file.file.ZipUtils
import notification.NotificationBuilder
import java.util.ArrayList

class P7zInterfaceStub(private val service: P7zService) : Binder(), P7zInterface {
    init {
        // Registering this descriptor lets queryLocalInterface hand this object straight to
        // callers in the same process, so they skip parceling.
        attachInterface(this, "com.tellevo.file.aidl.IP7zInterface")
    }

    // The callback is not kept.
    override fun setCallback(callback: IP7zCompressCallback) {
    }

    /**
     * Every element of from must be a non-null String, or the cast inside the map throws.
     */
    override fun compress(
        from: ArrayList<Any?>,
        zipAbsPath: String,
        level: Int,
        type: String,
        password: String
    ): Int {
        val point: Point? = ByteUtil.point
        // Only used for the log line below.
        val isMainThread: Boolean = Looper.getMainLooper() === Looper.myLooper()
        Log.e("P7zService", "compress isMainThread: $isMainThread")

        val zipUtils: ZipUtils = ZipUtils(from.map { it as String }, zipAbsPath)
        zipUtils.setPassword(password)
        zipUtils.setType(type)
        zipUtils.setCompressionLevel(level)

        // Show an ongoing, indeterminate progress notification while compressing
        val context: Context = service
        val bitmap: Bitmap? = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)
        val iconId: Int = R.drawable.ic_notification_archive
        val nb: NotificationBuilder = NotificationBuilder(context, "channelDefault")
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val appName: String = context.getString(R.string.app_name)
        val largeIcon: Bitmap? =
            bitmap ?: BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)
        nb.contentTitle = NotificationBuilder.safeText(appName)
        nb.setSubText(appName)
        nb.contentText = NotificationBuilder.safeText(zipAbsPath)
        nb.setLargeIcon(largeIcon)
        val baseNotification: Notification = nb.notification
        baseNotification.icon = iconId
        baseNotification.`when` = System.currentTimeMillis()
        nb.setFlag(Notification.FLAG_AUTO_CANCEL, false)
        nb.setFlag(Notification.FLAG_ONGOING_EVENT, true)
        nb.setProgress(100, 0, true)
        nb.priority = 0
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notification: Notification = nb.build()
        // One fixed id is used for every call, so overlapping compress calls share and overwrite
        // the same notification.
        notificationManager.notify(12345677, notification)

        // Blocks until ZipUtils finishes, and the integer it returns goes back unchanged to the
        // caller.
        val zipResult: Int = zipUtils.compress(f4_2(29), 200)

        val notificationManager1: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Started on its own thread, so compress returns without waiting for it.
        Thread(ActionRunnable(13, notificationManager1)).start()
        return zipResult
    }

    override fun asBinder(): IBinder {
        return this
    }

    @Throws(RemoteException::class)
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Only user call codes are checked, and a Parcel written under another descriptor makes
        // enforceInterface throw SecurityException.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.tellevo.file.aidl.IP7zInterface")
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply!!.writeString("com.tellevo.file.aidl.IP7zInterface")
            return true
        }
        when (code) {
            1 -> {
                // A callback from the same process resolves to its local object. Otherwise the raw
                // binder is wrapped in P7zCallbackProxy so that calls cross the process boundary.
                val binder: IBinder? = data.readStrongBinder()
                val callback: IP7zCompressCallback?
                if (binder == null) {
                    callback = null
                } else {
                    val localInterface: IInterface? =
                        binder.queryLocalInterface("com.tellevo.file.aidl.IP7zCompressCallback")
                    if (localInterface != null && localInterface is IP7zCompressCallback) {
                        callback = localInterface
                    } else {
                        val proxy = P7zCallbackProxy()
                        proxy.remote = binder
                        callback = proxy
                    }
                }
                // A null binder leaves callback null, and the !! then throws before setCallback
                // runs.
                this.setCallback(callback!!)
                reply!!.writeNoException()
                return true
            }

            2 -> {
                // Arguments are read in the exact order the caller wrote them: file list, archive
                // path, level, type and password. Changing the order breaks the Parcel layout. A
                // null list, path or type throws, while a null password becomes an empty string.
                val _result: Int = this.compress(
                    ArrayList<Any?>(data.createStringArrayList()!!),
                    data.readString()!!,
                    data.readInt(),
                    data.readString()!!,
                    data.readString() ?: ""
                )
                // The no-exception header goes first and the result second, which is the order a
                // reading proxy expects.
                reply!!.writeNoException()
                reply.writeInt(_result)
                return true
            }
        }
        // Any other code, including unknown ones, falls through to Binder's default handling.
        return super.onTransact(code, data, reply, flags)
    }

    companion object {
        const val VERSION: Int = 0
    }
}
