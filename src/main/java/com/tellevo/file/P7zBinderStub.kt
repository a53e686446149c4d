/*
 * Lets other processes compress files through a Binder interface. onTransact decodes each incoming
 * parcel. Transaction 2 unpacks the arguments and calls compress. compress configures ZipUtils,
 * posts an ongoing notification with an indeterminate progress bar, runs the compression and
 * starts a TaskRunnable2 thread before returning the result code. Transaction 1 turns the received
 * binder into a callback object and passes it to setCallback.
 */
package com.tellevo.file

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import androidx.media3.session.f4_2
import app.dispatch.TaskRunnable2
import cn.talbetor.common.AppUtils2
import com.tellevo.file.aidl.P7zCallback
import com.tellevo.file.aidl.IP7zCompressCallback
import com.tellevo.file.aidl.P7zCallbackProxy
import com.tellevo.file.aidl.P7zInterface
import com.tellevo.file.file.ZipUtils
import notification.NotificationBuilder

/**
 * The service is used both as the Context for resources and strings and as the source of the
 * notification manager.
 */
class P7zBinderStub(val service: P7zService) : Binder(), P7zInterface {
    /**
     * The from list is cast element by element to String, so any non-String entry throws
     * ClassCastException before a notification is posted.
     */
    override fun compress(from:ArrayList<Any?>,
                              zipAbsPath:String,
                              compressionLevel: Int, type: String, password: String?): Int {
        val screenSize = AppUtils2.screenSize
        Log.e("P7zService", "compress isMainThread: " + (Looper.getMainLooper() == Looper.myLooper()))

        val utils = ZipUtils(from.map { it as String }, zipAbsPath)
        utils.setPassword(password)
        utils.setType(type)
        utils.setCompressionLevel(compressionLevel)

        //准备额外的通知栏显示
        var context = (service as Context)
        var photo = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)
        val applicationContext = service
        // Every call uses this same id, so concurrent compressions overwrite one shared
        // notification.
        var notifyId = 12345677
        val smallIcon = R.drawable.ic_notification_archive
        val channelId = "channelDefault"

        val builder = NotificationBuilder(applicationContext, channelId)
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var contentTitle = applicationContext.getString(R.string.app_name)
        if (photo == null) {
            photo = BitmapFactory.decodeResource(applicationContext.resources, R.drawable.ic_launcher)
        }
        builder.contentTitle = NotificationBuilder.limitLength(contentTitle)
        builder.setTicker(contentTitle)
        builder.contentText = NotificationBuilder.limitLength(zipAbsPath)
        builder.setLargeIcon(photo)

        builder.notification.icon = smallIcon
        builder.notification.`when` = System.currentTimeMillis()

        // Auto-cancel is off and ongoing is on, so the user cannot dismiss the notification by
        // tapping it or swiping it away.
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, false)
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true)
        //不确定进度的进度条
        builder.setProgress(100, 0, true)

        builder.priority = Notification.PRIORITY_DEFAULT

        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notification = builder.build()
        // The notification is posted before compression starts, so it is visible while
        // utils.compress runs.
        notificationManager.notify(notifyId, notification)

        // This value is returned unchanged, and onTransact writes it into the reply after
        // writeNoException.
        val result = utils.compress(f4_2(29), 200)

        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val taskRunnable = TaskRunnable2(13, mNotificationManager)
        // TaskRunnable2 runs on its own thread, so compress returns without waiting for it.
        Thread(taskRunnable).start()
        return result
    }

    override fun setCallback(callback: IP7zCompressCallback) {
        val state = P7zService.DEFAULT_STATE
    }

    override fun asBinder(): IBinder {
        return this
    }

    @Throws(RemoteException::class)
    public override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Only ordinary call codes check the interface token, so the caller must write that token
        // first; a mismatch makes enforceInterface throw SecurityException.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.tellevo.file.aidl.IP7zInterface")
        }
        // Descriptor queries get the same string that init registers with attachInterface.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply!!.writeString("com.tellevo.file.aidl.IP7zInterface")
            return true
        }
        // Code 2 runs compress, code 1 falls through to the callback branch below, and any other
        // code goes to Binder's default handling.
        if (code != 1) {
            if (code != 2) {
                return super.onTransact(code, data, reply, flags)
            }
            // The read order must match the caller's write order: string list, output path, level,
            // type, then a nullable password. A null list, path or type throws
            // NullPointerException.
            val result = compress(ArrayList<Any?>(data.createStringArrayList()!!), data.readString()!!, data.readInt(),
                    data.readString()!!, data.readString())
            reply!!.writeNoException()
            reply.writeInt(result)
            return true
        }
        val binder = data.readStrongBinder()
        val callback: IP7zCompressCallback?
        if (binder == null) {
            callback = null
        } else {
            //同进程直接使用本地对象，否则包装成代理
            val localInterface = binder.queryLocalInterface("com.tellevo.file.aidl.IP7zCompressCallback")
            // queryLocalInterface returns a non-null result only when the binder lives in this
            // process and is registered under that descriptor.
            if (localInterface != null && localInterface is IP7zCompressCallback) {
                callback = localInterface
            } else {
                val proxy = P7zCallbackProxy()
                proxy.remote = binder
                callback = proxy
            }
        }
        setCallback(callback!!)
        reply!!.writeNoException()
        return true
    }

    init {
        // Registering the descriptor makes queryLocalInterface on this binder return the stub
        // itself, so callers in the same process skip parceling.
        this.attachInterface(this, "com.tellevo.file.aidl.IP7zInterface")
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
