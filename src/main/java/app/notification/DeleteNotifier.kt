/*
 * Shows one progress notification while a list of content URIs is handled for deletion, then
 * starts a file scan over them. handleRequest is the entry point. It takes the URI list out of
 * ParcelableCache and posts a summary notification. It then refreshes that notification for each
 * external URI through notifyDeleting, starts FileScanner, schedules a cancel and posts a media
 * scan event. notifyDeleting throttles itself through lastNotifyTime and steps iconIndex so the
 * icon cycles through clock frames.
 */
package app.notification

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.ParcelUuid
import android.os.Parcelable
import android.util.Log
import callbacks.EncodingRequest
import cn.talbetor.model.UriList
import com.tellevo.datadroid.requestmanager.Request
import com.tellevo.file.R
import app.event.ComponentWrapper
import app.event.MediaScanRequest
import app.text.TextFormat
import app.filebrowser2.FileScanner
import app.crypto.misc.DocumentChecker

class DeleteNotifier : NotificationHelper() {

    companion object {
        const val KIND = 0

        //记录删除失败的文件
        @JvmStatic
        fun deleteUris(notifier: DeleteNotifier, context: Context, list: ArrayList<Uri>, noPermissionUris: ArrayList<Uri>) {
            // Walks the list in order. Each external URI gets a throttled notifyDeleting update,
            // and every other URI is appended to noPermissionUris, which the caller owns and which
            // is never cleared here.
            for (uri in list) {
                val isExternalUri = DocumentChecker.isExternalUri(context, uri)
                Log.i("h", "delete: $isExternalUri  $uri")
                if (isExternalUri) {
                    notifier.notifyDeleting(context, uri)
                } else {
                    noPermissionUris.add(uri)
                }
            }
        }
    }

    //以下变量只供一个实例使用,如果需要多线程同时删除,需要重新编写该类
    @JvmField
    var lastNotifyTime = 0L
    /**
     * Index into CLOCK_FRAMES for the next icon; it always stays in 0..11.
     */
    @JvmField
    var iconIndex = 0

    /**
     * Filled lazily from R.string.delete the first time either notifyDeleting or handleRequest
     * needs it.
     */
    @JvmField
    var title: String? = null
    /**
     * One id per instance, so every update replaces the same notification and the scheduled cancel
     * removes it.
     */
    @JvmField
    val notificationId = IdGenerator.nextInt()

    fun notifyDeleting(context: Context, uri: Uri) {
        // Updates closer than 125 ms to the last shown one are dropped. With lastNotifyTime 1000,
        // a call at 1100 does nothing, while a call at 1130 posts and resets the time.
        if (System.currentTimeMillis() - lastNotifyTime > 125) {
            val i = iconIndex
            val icon = CLOCK_FRAMES[i]
            // Wraps after 12 frames, so index 11 goes back to 0; CLOCK_FRAMES needs at least 12
            // entries.
            iconIndex = (i + 1) % 12
            var name: String? = null
            try {
                // A failed name lookup is only printed; name stays null and the path branch below
                // is used.
                name = DocumentChecker.getName(context, uri)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if(title==null){
                title = context.getString(R.string.delete)
            }

            // isUtf8 is true exactly when a display name was found.
            val isUtf8 = name != null
            var title: String? = icon + this.title
            val info: String
            if (isUtf8) {
                info = TextFormat.toDisplayName(name)
            } else {
                // A null path makes info the text "null". For the path /storage/x/a.txt, the title
                // gains " a.txt" after the icon and label.
                info = "" + uri.path
                if (info.contains("/")) {
                    val prefix = info.lastIndexOf("/")
                    val shortPath = info.substring(prefix + 1)
                    title = title + " " + shortPath
                }
            }
            val builder = buildNotification(
                context, title, "$info ($uri)",
                null, Int.MIN_VALUE, R.drawable.ic_notification_delete, false, null, false
            )
            showBuilder(context, notificationId, builder)
            lastNotifyTime = System.currentTimeMillis()
        }
    }

    override fun handleRequest(context: Context, request: Request): Bundle {
        val bundle = request.params

        // params must hold a ParcelUuid under "uriList", or the cast throws. The UUID is the key
        // to a UriList held in ParcelableCache.
        val listUUID = bundle.getParcelable<Parcelable>("uriList") as ParcelUuid
        ParcelableCache.getInstance()
        val uris = (ParcelableCache.take(listUUID.uuid) as UriList).entries as ArrayList<Uri>?


        // Starting the throttle here means per-URI updates in the next 125 ms are skipped, so the
        // summary below stays visible briefly.
        this.lastNotifyTime = System.currentTimeMillis()

        if(title==null){
            title = context.getString(R.string.delete)
        }

        // The summary shows the label and the list size; a null entries list prints "null" as the
        // count.
        val deleteNotification = buildNotification(
            context, null, "$title ${uris?.size}", null,
            Int.MIN_VALUE, R.drawable.ic_notification_delete, false, null, false
        )

        showBuilder(context, notificationId, deleteNotification)


        val completeListener = EncodingRequest(12, this, context)
        //删除已有权限文件后重新扫描开始
        if (uris!==null) {
            // Same external check as deleteUris, but URIs that are not external are simply skipped
            // here.
            for (uri in uris) {
                val isExternalUri = DocumentChecker.isExternalUri(context, uri)
                if (isExternalUri) {
                    notifyDeleting(context, uri)
                }
            }
            // The scan gets the whole list, external or not, and reports to completeListener.
            FileScanner.`scan$default`(FileScanner(context, uris, completeListener, false), 2)
        }
        // The cancel is scheduled with a fixed 3000 ms delay as soon as the scan start call
        // returns.
        scheduleCancel(notificationId, 3000L, context)

        // If "uri4refresh" is absent, the posted MediaScanRequest carries a null uri.
        val uri = bundle.getParcelable<Uri>("uri4refresh")
        val event = MediaScanRequest(0)
        event.uri = uri
        ComponentWrapper.getInstance().addItem(event)

        return Bundle()
    }
}
