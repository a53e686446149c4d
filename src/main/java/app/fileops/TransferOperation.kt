/*
 * Runs a single file transfer described by a request and returns a Bundle whose "succeed" flag
 * reports the outcome; the constructor's kind picks the transfer. The transfers are a Dropbox
 * download of a cached folder's items, FTP, SMB and WebDAV downloads and uploads, a
 * FileSourceLoader copy, and a Google Drive upload of one path or of the stored selection. Most
 * branches read their source object and paths from request.extras, then build a notification and
 * show it under a fresh random id before they start work. They use the inherited helpers in one
 * fixed order: buildNotification, showNotification, the transfer, then showNotificationBuilder and
 * scheduleCancel. Caught failures become a false flag and, where a message exists, an error title
 * on the same notification.
 */
package app.fileops

import app.compat2.CompatAdapter as DropboxAccount
import dramerex.c3_2
import dramerex.g_2
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.ParcelUuid
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import androidx.core.graphics.drawable.IconCompat
import androidx.media3.session.legacy.k0
import com.google.api.client.googleapis.json.GoogleJsonResponseException as CloudUploadException
import cn.talbetor.common.FileIterator
import cn.talbetor.common.Md5Utils
import cn.talbetor.common.FileLists
import cn.talbetor.greendao.FileItem
import cn.talbetor.greendao.SelectionFile
import cn.talbetor.model.Folder
import com.tellevo.datadroid.requestmanager.Request
import com.tellevo.file.PendingIntentFlags
import com.tellevo.file.R
import com.tellevo.file.file.FileSourceLoader
import com.tellevo.file.file.FtpFile
import com.tellevo.file.file.JcifsFile
import com.tellevo.file.file.WebDAVOKhttpFile as OkWebDavFile
import com.tellevo.file.file.WebDavFile
import com.google.android.gms.internal.measurement.s9_2
import app.holder.DatabaseHelper
import util.DebugLog
import app.filechange.ActionDispatcher
import app.filechange.FilePathHolder
import app.drive.DriveRepository
import app.sync.DropboxFailure
import app.sync.DropboxFileViewModel
import app.sync.FileMetadataSuccess2
import com.tellevo.base.EventPoster
import jcifs.internal.smb1.a_2
import jcifs.smb.SmbFile
import kotlin.jvm.internal.Ref
import logging.LogHelper
import tb.q_2 as RemoteFileMetadata
import f0.j_2 as NotificationAction
import f0.n_2 as NotificationBuilder
import outcome.FileMetadataResult as Result
import hb.o_2 as RemoteApiException
import o1.h_2 as FilesRoutes
import k20.c_2 as DropboxSession
import app.text.TextFormat as StringBuilders
import de.ralrenor.sardine.impl.SardineException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.MalformedURLException
import app.notification.NotificationHelper

/**
 * Holds only the kind selector, a val that createBundle reads on every call, so one instance
 * always runs the same kind of transfer. Values 0 to 10 have their own branches or helpers; any
 * other value, negative ones included, goes to the last branch of createBundle.
 */
class TransferOperation(val kind: Int) : NotificationHelper() {
    /**
     * Downloads the remote innerPath to the local toPath from the OkWebDavFile in "webDavFile",
     * with a ProgressListener updating the notification as bytes arrive. A missing or differently
     * typed "webDavFile" makes the cast throw before any notification is shown. The returned
     * bundle holds only "succeed".
     */
    private fun downloadWebDav(context: Context, request: Request): Bundle {
        val bundle = request.extras
        val webDavFile = bundle.getSerializable("webDavFile") as OkWebDavFile
        val toPath = bundle.getString("toPath")
        val fromPath = bundle.getString("innerPath")
        // getLong gives 0 for a missing key, and the max keeps the total at 1 or more. For
        // example, a length of 0 becomes 1 and 4096 stays 4096, so the listener never receives a
        // zero total.
        val total = Math.max(bundle.getLong("file_length"), 1L)
        // The same id is used by every later update and by scheduleCancel, so all of them act on
        // this one notification.
        val notifyId = random.nextInt()
        val actions = ArrayList<NotificationAction>()
        val cancelIntent = Intent(
            "com.tellevo.file.action.webdav.download.cancel"
        )
        // Each branch uses request code 1 with its own action string, so the cancel broadcasts of
        // different transfer types stay distinct intents.
        val cancelPendingIntent =
            PendingIntent.getBroadcast(context, 1, cancelIntent, PendingIntentFlags.flags)
        val cancelString: CharSequence = context.getString(R.string.cancel)
        // Kept in a variable because the ProgressListener below receives the same action object
        // that the notification shows.
        val aBack: NotificationAction =
            NotificationAction(R.drawable.ic_action_cancel, cancelPendingIntent, cancelString)
        actions.add(aBack)
        // fromPath goes in the third slot, the place where every branch passes its display path or
        // name; the other arguments match those of the upload paths except for the icon.
        val builder: NotificationBuilder = buildNotification(
            context,
            null,
            fromPath,
            null,
            0,
            R.drawable.ic_notification_download,
            true,
            actions,
            true
        )
        // The notification and the builder's action list are captured before the first build so
        // that the finally block can change this same builder's timestamp and actions.
        val notification = builder.notification
        val actions1 = builder.actions
        showNotification(context, notifyId, builder.build())
        var b = true
        var errorMessage: String? = null
        // SardineException is caught before the general Exception so that its HTTP status can be
        // shown. Any other failure falls back to the exception's localized message.
        try {
            webDavFile.downloadWithListener(
                fromPath,
                toPath,
                ProgressListener(this, total, builder, fromPath, aBack, context, notifyId, 2)
            )
        } catch (e: SardineException) {
            b = false
            // A server reply of 404 with phrase "Not Found" yields " (404 Not Found)", and this
            // becomes the notification title below.
            errorMessage = " (" + e.statusCode + " " + e.responsePhrase + ")"
            e.printStackTrace()
        } catch (e: Exception) {
            b = false
            errorMessage = e.localizedMessage
            e.printStackTrace()
        } finally {
            a_2.x(a_2.l(builder, 2, false, fromPath, toPath), fromPath, ">>", toPath, builder)
            builder.setTicker(cancelString)
            // Clearing the builder's own action list removes the cancel button before the final
            // show, because there is nothing left to cancel.
            actions1.clear()
            builder.setProgress(0, 0, false)
            // The error title and the "from>>to" subtext replace the normal text only when a
            // message exists. A failure whose localized message is null keeps the original text.
            if (!b && errorMessage != null) {
                Log.e("WebDAVOKDownloadOpt", "errorMsg: $errorMessage")
                builder.setContentTitle(errorMessage)
                builder.setContentText(null)
                builder.setSubText("$fromPath>>$toPath")
            }
            // The timestamp is moved to the moment the transfer finished, not the moment it
            // started.
            notification.`when` = System.currentTimeMillis()
            showNotificationBuilder(context, notifyId, builder)
            // Only a success has its removal scheduled; a failed notification stays visible with
            // its error until the user acts on it.
            if (b) {
                scheduleCancel(notifyId, 10000L, context)
            }
        }
        val backBundle = Bundle()
        backBundle.putBoolean("succeed", b)
        return backBundle
    }

    /**
     * Uploads the local file fromPath into the remote folder innerPath under the file's own name,
     * using the OkWebDavFile in "webDavFile". The notification is finalised the same way as in
     * downloadWebDav, except that the progress bar is set explicitly.
     */
    private fun uploadWebDav(context: Context, request: Request): Bundle {
        val bundle = request.extras
        val source = bundle.getSerializable("webDavFile") as OkWebDavFile
        val fromPath = bundle.getString("fromPath")
        var innerPath = bundle.getString("innerPath")
        val total = Math.max(bundle.getLong("file_length"), 1L)
        val notifyId = random.nextInt()
        val actions = ArrayList<NotificationAction>()
        val cancelIntent = Intent(
            "com.tellevo.file.action.webdav.upload.cancel"
        )
        val cancelPendingIntent =
            PendingIntent.getBroadcast(context, 1, cancelIntent, PendingIntentFlags.flags)
        val cancelString: CharSequence = context.getString(R.string.cancel)
        actions.add(
            NotificationAction(
                R.drawable.ic_action_cancel,
                cancelPendingIntent,
                cancelString
            )
        )
        val builder: NotificationBuilder = buildNotification(
            context,
            null,
            fromPath,
            null,
            0,
            R.drawable.ic_notification_upload,
            true,
            actions,
            true
        )
        val notification = builder.notification
        val actions1 = builder.actions
        showNotification(context, notifyId, builder.build())
        val f = File(fromPath)
        if (innerPath == null) {
            // A missing innerPath becomes "", and "" does not end with "/". So, for example,
            // fromPath "/sdcard/a.txt" with no innerPath takes the second branch below together
            // with the name a.txt.
            innerPath = ""
        }
        // The branch depends only on the trailing slash. innerPath "/docs/" has the name appended
        // directly, while "/docs" goes through the c3_2.p call with "/" first.
        val path: String = if (innerPath.endsWith("/")) {
            StringBuilders.startBuilder(innerPath).append(f.name).toString()
        } else {
            c3_2.p(innerPath, "/").append(f.name).toString()
        }
        LogHelper.log("path: ", path, "WebDAVOKUploadOpt")
        var b = true
        var errorMessage: String? = null
        try {
            // The upload receives the joined target path, not the folder innerPath.
            source.upload(fromPath, path)
        } catch (e: SardineException) {
            b = false
            errorMessage = " (" + e.statusCode + " " + e.responsePhrase + ")"
            e.printStackTrace()
        } catch (e: Exception) {
            b = false
            errorMessage = e.localizedMessage
            e.printStackTrace()
        } finally {
            a_2.x(a_2.l(builder, 2, false, fromPath, innerPath), fromPath, ">>", innerPath, builder)
            actions1.clear()
            // The bar is first shown full on success or empty on failure. A success then resets it
            // with setProgress(0, 0, false), so only a failure keeps the 0-of-100 bar.
            builder.setProgress(100, if (b) 100 else 0, false)
            if (b) {
                builder.setProgress(0, 0, false)
            } else if (errorMessage != null) {
                builder.setContentTitle(errorMessage)
                builder.setContentText(null)
                builder.setSubText("$fromPath>>$innerPath")
            }
            notification.`when` = System.currentTimeMillis()
            showNotificationBuilder(context, notifyId, builder)
            if (b) {
                scheduleCancel(notifyId, 10000L, context)
            }
        }
        val backBundle = Bundle()
        backBundle.putBoolean("succeed", b)
        return backBundle
    }

    /**
     * Dispatches on kind and returns the bundle carrying "succeed". Kind 5 is the only case that
     * returns null, which it does when no SmbFile could be built. Exceptions that the individual
     * branches do not catch leave this method, for example a failed cast of an extra or a
     * FileOutputStream that cannot be opened in kind 0.
     */
    public override fun createBundle(context: Context, request: Request): Bundle? {
        when (this.kind) {
            0 -> {
                val bundle: Bundle = request.extras
                var name: String? = bundle.getString("fromName")
                if (name == null) {
                    // When "fromName" is missing, the notification shows "Dropbox" as its text.
                    name = "Dropbox"
                }
                val notifyId = random.nextInt()
                val actions = ArrayList<NotificationAction>()
                // The action list stays empty, so this download has no cancel button.
                val builder = buildNotification(
                    context,
                    null,
                    name,
                    null,
                    0,
                    R.drawable.ic_noti_cloud_download,
                    true,
                    actions,
                    true
                )
                showNotification(context, notifyId, builder.build())
                val fromId = bundle.getParcelable<Parcelable>("fromId")
                var hiddenFolder: Folder? = null
                // Items come only from a ParcelUuid under "fromId", looked up in ParcelCache. Any
                // other extra type, or no extra, leaves hiddenFolder null, and the download then
                // covers no items.
                if (fromId != null && fromId is ParcelUuid) {
                    ParcelCache.getInstance()
                    val uuid = fromId.uuid
                    hiddenFolder = ParcelCache.take(uuid) as Folder
                }
                // Without a folder the list stays empty, so the loops do nothing and b stays true.
                // In that case the request reports success having written nothing.
                var files_all: List<FileItem>? = ArrayList<FileItem>()
                // Total byte count of all non-directory items. For example, files of 100 and 300
                // bytes plus one subfolder give 400. Every ProgressNotifier receives it as the
                // overall size.
                val sum = runtime.CounterRef()
                if (hiddenFolder != null) {
                    files_all = hiddenFolder.items as List<FileItem>?
                    if (files_all != null && !files_all.isEmpty()) {
                        files_all.size
                        for (file in files_all) {
                            if (!file.isDir) {
                                sum.value += file.length
                            }
                        }
                    }
                }
                val toPath = bundle.getString("toPath")
                // The account comes from DropboxFileViewModel.pendingRequest at the moment this
                // branch runs, and is the same for every item of the folder.
                val source: DropboxAccount? = DropboxFileViewModel.pendingRequest
                // Bytes of the items finished so far. It is raised only after a successful item,
                // so the listener can add the current item's progress to it.
                val count = runtime.CounterRef()
                val f_to = File(toPath)
                var b = true
                if (files_all != null) {
                    for (file in files_all) {
                        if (!file.isDir) {
                            val length = file.length
                            // One item downloads to toPath itself; several go into the folder
                            // toPath under their own names.
                            val f_item = if (files_all.size == 1) f_to else File(toPath, cn.talbetor.common.FileUtil.sanitizeFileName(file.name))
                            // The stream is opened before the account check, so the target file is
                            // created or truncated even when no download follows. Opening it can
                            // throw, and that exception leaves createBundle.
                            val fos = FileOutputStream(f_item)
                            val link = file.link
                            var result: Result? = null
                            // With no pending account, the stream is only closed and result stays
                            // null. The item then counts neither as a success nor as a failure.
                            if (source != null) {
                                val listener = ProgressNotifier(sum, count, this, context, notifyId, file, length)
                                // Only RemoteApiException is turned into a failure result. Any
                                // other exception leaves the loop and the method, but the finally
                                // still closes the stream first.
                                try {
                                    val client = (source.a as DropboxSession).c as FilesRoutes
                                    val metadata = k0(client, link).n().a(fos, listener) as RemoteFileMetadata
                                    result = FileMetadataSuccess2(metadata)
                                } catch (e: RemoteApiException) {
                                    e.printStackTrace()
                                    result = DropboxFailure(e)
                                } finally {
                                    fos.close()
                                }
                            } else {
                                fos.close()
                            }
                            if (result != null) {
                                // A failure clears b but the loop goes on with the remaining
                                // items, so one bad item does not stop the others. On a success
                                // the item's length is added to count.
                                when (result) {
                                    is DropboxFailure -> b = false
                                    is FileMetadataSuccess2 -> {
                                        count.value += length
                                        // Compares the item's stored md5 with one computed from
                                        // the written file and logs the comparison as true or
                                        // false along with the metadata. The comparison never
                                        // changes b.
                                        Log.d(
                                            "DropboxDownloadOperation", "dropbox download: " + ((file.md5 == Md5Utils.md5(
                                                f_item
                                            )).toString() + " " + result.fileMetadata)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // A fully successful run has its notification removed after a delay of 3000. After
                // any failure the notification is left as it was, and no error text is set.
                if (b) {
                    scheduleCancel(notifyId, 3000L, context)
                }
                val backBundle = Bundle()
                backBundle.putBoolean("succeed", b)
                return backBundle
            }

            // FTP download of the remote innerPath to the local toPath through the FtpFile in
            // "ftpFile". No progress listener is passed, so the notification changes only at the
            // end.
            1 -> {
                val bundle: Bundle = request.extras
                val ftpFile = bundle.getSerializable("ftpFile") as FtpFile
                val toPath = bundle.getString("toPath")
                val innerPath = bundle.getString("innerPath")
                val total = Math.max(bundle.getLong("file_length"), 1L)
                val notifyId = random.nextInt()
                val actions = ArrayList<NotificationAction>()
                val cancelIntent = Intent(
                    "com.tellevo.file.action.ftp.download.cancel"
                )
                val cancelPendingIntent = PendingIntent.getBroadcast(
                    context,
                    1,
                    cancelIntent,
                    PendingIntentFlags.flags
                )
                val cancelString: CharSequence = context.getString(R.string.cancel)
                actions.add(
                    NotificationAction(
                        R.drawable.ic_action_cancel,
                        cancelPendingIntent,
                        cancelString
                    )
                )
                val builder: NotificationBuilder = buildNotification(
                    context,
                    null,
                    innerPath,
                    null,
                    0,
                    R.drawable.ic_notification_download,
                    true,
                    actions,
                    true
                )
                val notification = builder.notification
                val actions1 = builder.actions
                showNotification(context, notifyId, builder.build())
                var errorMessage: String? = null
                var b = true
                try {
                    ftpFile.download(innerPath, toPath)
                } catch (e: IOException) {
                    b = false
                    e.printStackTrace()
                } catch (e: Exception) {
                    b = false
                    errorMessage = e.localizedMessage
                    e.printStackTrace()
                } finally {
                    a_2.x(a_2.l(builder, 2, false, innerPath, toPath), innerPath, ">>", toPath, builder)
                    builder.setTicker(cancelString)
                    actions1.clear()
                    builder.setProgress(0, 0, false)
                    if (!b && errorMessage != null) {
                        Log.e("FtpDownloadOperation", "errorMsg: " + errorMessage)
                        builder.setContentTitle(errorMessage)
                        builder.setContentText(null)
                        builder.setSubText("$innerPath>>$toPath")
                    }
                    notification.`when` = System.currentTimeMillis()
                    showNotificationBuilder(context, notifyId, builder)
                    if (b) {
                        scheduleCancel(notifyId, 10000L, context)
                    }
                }
                val backBundle = Bundle()
                backBundle.putBoolean("succeed", b)
                return backBundle
            }

            // FTP upload: the local source path is read from "fromPath" and stored in toPath, and
            // innerPath names the remote folder.
            2 -> {
                val bundle: Bundle = request.extras
                val ftpFile = bundle.getSerializable("ftpFile") as FtpFile
                val toPath = bundle.getString("fromPath")
                val innerPath = bundle.getString("innerPath")
                val total = Math.max(bundle.getLong("file_length"), 1L)
                val notifyId = random.nextInt()
                val actions = ArrayList<NotificationAction>()
                val cancelIntent = Intent(
                    "com.tellevo.file.action.ftp.upload.cancel"
                )
                val cancelPendingIntent = PendingIntent.getBroadcast(
                    context,
                    1,
                    cancelIntent,
                    PendingIntentFlags.flags
                )
                val cancelString: CharSequence = context.getString(R.string.cancel)
                actions.add(
                    NotificationAction(
                        R.drawable.ic_action_cancel,
                        cancelPendingIntent,
                        cancelString
                    )
                )
                val builder: NotificationBuilder = buildNotification(
                    context,
                    null,
                    toPath,
                    null,
                    0,
                    R.drawable.ic_notification_upload,
                    true,
                    actions,
                    true
                )
                val notification = builder.notification
                val actions1 = builder.actions
                showNotification(context, notifyId, builder.build())
                val f = File(toPath)
                // A missing innerPath makes the !! throw NullPointerException, which leaves
                // createBundle before any upload is attempted.
                val path: String = if (innerPath!!.endsWith("/")) {
                    StringBuilders.startBuilder(innerPath).append(f.name).toString()
                } else {
                    c3_2.p(innerPath, "/").append(f.name).toString()
                }
                // The joined path is only logged here. ftpFile.upload receives the folder
                // innerPath itself, not the joined path.
                LogHelper.log("path: ", path, "FtpUploadOperation")
                var errorMessage: String? = null
                var b = true
                try {
                    ftpFile.upload(toPath, innerPath)
                } catch (e: IOException) {
                    b = false
                    e.printStackTrace()
                } catch (e: Exception) {
                    b = false
                    errorMessage = e.localizedMessage
                    e.printStackTrace()
                } finally {
                    a_2.x(a_2.l(builder, 2, false, toPath, innerPath), toPath, ">>", innerPath, builder)
                    actions1.clear()
                    // The bar is set the same way as in uploadWebDav: full then cleared on
                    // success, empty and kept on failure.
                    builder.setProgress(100, if (b) 100 else 0, false)
                    if (b) {
                        builder.setProgress(0, 0, false)
                    } else if (errorMessage != null) {
                        builder.setContentTitle(errorMessage)
                        builder.setContentText(null)
                        builder.setSubText("$toPath>>$innerPath")
                    }
                    notification.`when` = System.currentTimeMillis()
                    showNotificationBuilder(context, notifyId, builder)
                    if (b) {
                        scheduleCancel(notifyId, 10000L, context)
                    }
                }
                val backBundle = Bundle()
                backBundle.putBoolean("succeed", b)
                return backBundle
            }

            // Google Drive upload of either the single "fromPath" or, when that is empty, every
            // stored SelectionFile path, into the Drive folder "toId".
            3 -> {
                val bundle: Bundle = request.extras
                var uploadPath = bundle.getString("fromPath")
                request.getString("fromName")
                val folderId = bundle.getString("toId")
                request.getString("toFolderDisplayName")
                val paths: MutableList<String?> = ArrayList<String?>()
                val notifyId = random.nextInt()
                val actions = ArrayList<NotificationAction>()
                val cancelIntent = Intent(
                    "com.tellevo.file.action.gdrive.upload.cancel"
                )
                PendingIntent.getBroadcast(
                    context,
                    1,
                    cancelIntent,
                    PendingIntentFlags.flags
                )
                val cancelString: CharSequence = context.getString(R.string.cancel)
                // The cancel action is prepared here but never attached to the notification
                var icon: IconCompat? = null
                val iconId = R.drawable.ic_action_cancel
                if (iconId != 0) {
                    icon = IconCompat.createWithResource(null, "", iconId as Int)
                }
                val extras = Bundle()
                if (icon != null && icon.type == 2) {
                    icon.resId
                }
                val title = NotificationBuilder.d(cancelString)
                // TextUtils.isEmpty is true for both null and "", so either value switches the
                // upload to the stored selection.
                if (TextUtils.isEmpty(uploadPath)) {
                    val database = DatabaseHelper.getSession("dolphin-greendao-db").getSelectionFileDao()
                    val files: List<SelectionFile>? = database.loadAll()
                    // Null and repeated paths are dropped. Rows "/a", "/a" and null give paths
                    // ["/a"].
                    if (files != null) {
                        for (file in files) {
                            val p = file.absPath
                            if (p != null && !paths.contains(p)) {
                                paths.add(p)
                            }
                        }
                        // The selection rows are deleted and the event is posted as soon as the
                        // paths are collected, before any upload runs. The selection is therefore
                        // cleared whatever the upload outcome.
                        database.deleteAll()
                        EventPoster.post(10100, app.event.ComponentWrapper.getInstance())
                    }
                    // From here on, uploadPath is only the notification text, because the real
                    // paths are in the list.
                    uploadPath = "Google Drive Upload"
                } else {
                    paths.add(uploadPath)
                }
                val builder =
                    buildNotification(
                        context,
                        null,
                        uploadPath,
                        null,
                        0,
                        R.drawable.ic_noti_cloud_upload,
                        true,
                        actions,
                        true
                    )
                showNotification(context, notifyId, builder.build())
                // Unlike the other branches, b starts false here and turns true only when an
                // upload returns an id.
                var b = false
                var errorMessage: String? = null
                val driveRepository = DriveRepository.instance
                // A missing repository, an empty or null folder id, or an empty path list skips
                // all uploads. b then stays false and the failure text is shown.
                if (driveRepository != null && (folderId != null) && !folderId.isEmpty() && paths.size > 0) {
                    val fileItemTreeIterator = FileLists.iterate(paths) as FileIterator
                    while (fileItemTreeIterator.hasNext()) {
                        // The loop skips directory entries from the iterator, so only regular
                        // files reach uploadFile.
                        val f = fileItemTreeIterator.next() as File
                        if (f.isDirectory) {
                            continue
                        }
                        var remoteId: String? = null
                        // Each failure overwrites errorMessage and the loop continues, so only the
                        // last failure's message is kept.
                        try {
                            remoteId = driveRepository.uploadFile(f.absolutePath, folderId)
                        } catch (e: CloudUploadException) {
                            errorMessage = e.message
                            e.message
                        } catch (e: Exception) {
                            errorMessage = e.message
                        }
                        // One result with the target folder id is dispatched for each uploaded
                        // file, not once per request.
                        if (remoteId != null) {
                            b = true
                            val pathHolder = FilePathHolder()
                            pathHolder.path = folderId
                            ActionDispatcher.getInstance().sendResult(pathHolder)
                        }
                    }
                }
                // Any single success makes the whole request succeed. For example, three files
                // with one uploaded give b = true and the notification is removed after a delay of
                // 3000.
                if (b) {
                    builder.setContentText(uploadPath)
                    builder.setProgress(0, 0, false)
                    showNotificationBuilder(context, notifyId, builder)
                    scheduleCancel(notifyId, 3000L, context)
                } else {
                    // On failure the notification keeps the error text and the upload path, and no
                    // removal is scheduled.
                    builder.setContentText(errorMessage + " " + uploadPath)
                    builder.setProgress(0, 0, false)
                    showNotificationBuilder(context, notifyId, builder)
                }
                val backBundle = Bundle()
                backBundle.putBoolean("succeed", b)
                return backBundle
            }

            // SMB download of innerPath to toPath via the JcifsFile in "jcifsFile". The
            // ProgressListener's last argument is 0 here, 1 in kind 5 and 2 in downloadWebDav.
            4 -> {
                val bundle = request.extras
                val jcifsFile = bundle.getSerializable("jcifsFile") as JcifsFile
                val toPath = bundle.getString("toPath")
                val innerPath = bundle.getString("innerPath")
                val total = Math.max(bundle.getLong("file_length"), 1L)
                val notifyId = random.nextInt()
                val actions = ArrayList<NotificationAction>()
                val cancelIntent = Intent(
                    "com.tellevo.file.action.cifs.download.cancel"
                )
                val cancelPendingIntent = PendingIntent.getBroadcast(
                    context,
                    1,
                    cancelIntent,
                    PendingIntentFlags.flags
                )
                val cancelString: CharSequence = context.getString(R.string.cancel)
                val aClear = NotificationAction(
                    R.drawable.ic_action_cancel,
                    cancelPendingIntent,
                    cancelString
                )
                actions.add(aClear)
                val builder =
                    buildNotification(
                        context,
                        null,
                        innerPath,
                        null,
                        0,
                        R.drawable.ic_notification_download,
                        true,
                        actions,
                        true
                    )
                showNotification(context, notifyId, builder.build())
                // The bundle carries a "succeed" flag for the download, and its notification is
                // cleared after 1 second whether or not it worked.
                val backBundle = Bundle()
                var b = true
                try {
                    val listener = ProgressListener(this, total, builder, innerPath, aClear, context, notifyId, 0)
                    jcifsFile.download(innerPath, toPath, listener)
                } catch (e: Exception) {
                    b = false
                    e.printStackTrace()
                } finally {
                    scheduleCancel(notifyId, 1000L, context)
                }
                backBundle.putBoolean("succeed", b)
                return backBundle
            }

            // SMB upload: the target URL is built from the share root, the optional innerPath and
            // the local file name, and the upload then runs through the static JcifsFile.upload.
            5 -> {
                var fileUrl: SmbFile? = null
                val bundle = request.extras
                val jcifsFile = bundle.getSerializable("jcifsFile") as JcifsFile
                val fromPath = bundle.getString("fromPath")
                val innerPath = bundle.getString("innerPath")
                val total = Math.max(bundle.getLong("file_length"), 1L)
                val notifyId = random.nextInt()
                val actions = ArrayList<NotificationAction>()
                val cancelIntent = Intent(
                    "com.tellevo.file.action.cifs.upload.cancel"
                )
                val cancelPendingIntent = PendingIntent.getBroadcast(
                    context,
                    1,
                    cancelIntent,
                    PendingIntentFlags.flags
                )
                val cancelString: CharSequence = context.getString(R.string.cancel)
                val aClear = NotificationAction(
                    R.drawable.ic_action_cancel,
                    cancelPendingIntent,
                    cancelString
                )
                actions.add(aClear)
                val builder =
                    buildNotification(
                        context,
                        null,
                        fromPath,
                        null,
                        0,
                        R.drawable.ic_notification_upload,
                        true,
                        actions,
                        true
                    )
                showNotification(context, notifyId, builder.build())
                val file = File(fromPath)
                val backBundle = Bundle()
                var path = jcifsFile.rootPath
                if (innerPath != null) {
                    // innerPath is combined with rootPath only when it is present; otherwise the
                    // root alone is the folder.
                    path = g_2.x(path, innerPath)
                }
                if (path.startsWith("smb://")) {
                    path = path.substring(6, path.length)
                }

                // Continuing the example, "host/share/" plus the local file "/sdcard/a.txt" gives
                // the target "host/share/a.txt".
                val target = if (path.endsWith("/")) {
                    StringBuilders.startBuilder(path).append(file.name).toString()
                } else {
                    c3_2.p(path, "/").append(file.name).toString()
                }
                val name = jcifsFile.userName
                val pwd = jcifsFile.password

                try {
                    if (JcifsFile.hasValue(name) && JcifsFile.hasValue(pwd)) {
                        fileUrl = SmbFile("smb://${JcifsFile.escapeUserInfo(name)}:${JcifsFile.escapeUserInfo(pwd)}@$target")
                        DebugLog.print("smb://$name:***@$target")
                    } else {
                        fileUrl = SmbFile("smb://$target")
                        DebugLog.print("smb://$target")
                    }
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (fileUrl == null) {
                    LogHelper.log("error url: ", target, "JcifsUploadOperation")
                    // The notification is still removed, and the caller receives null instead of a
                    // bundle.
                    scheduleCancel(notifyId, 1000L, context)
                    backBundle.putBoolean("succeed", false)
                    return null
                }
                // Exceptions from the upload are printed and reported as a false "succeed".
                var b = true
                try {
                    val listener = ProgressListener(this, total, builder, fromPath, aClear, context, notifyId, 1)
                    // The target is the SmbFile already built, which holds the credentials;
                    // fromPath is the local source.
                    JcifsFile.upload(fileUrl, fromPath, listener)
                } catch (e: Exception) {
                    b = false
                    e.printStackTrace()
                } finally {
                    scheduleCancel(notifyId, 1000L, context)
                }
                backBundle.putBoolean("succeed", b)
                return backBundle
            }

            // Copies innerPath to toPath through the FileSourceLoader stored under "jcifsFile",
            // with an s9_2 object as the progress callback. It reuses the SMB download cancel
            // action and always schedules removal of the notification after a delay of 1000.
            6 -> {
                val bundle = request.extras
                val jcifsFile = bundle.getSerializable("jcifsFile") as FileSourceLoader
                val toPath = bundle.getString("toPath")
                val innerPath = bundle.getString("innerPath")
                val total = Math.max(bundle.getLong("file_length"), 1L)
                val notifyId = random.nextInt()
                val actions = ArrayList<NotificationAction>()
                val cancelIntent = Intent(
                    "com.tellevo.file.action.cifs.download.cancel"
                )
                // As in the other branches, the flags here are PendingIntentFlags.flags.
                val cancelPendingIntent = PendingIntent.getBroadcast(
                    context,
                    1,
                    cancelIntent,
                    PendingIntentFlags.flags
                )
                val cancelString: CharSequence = context.getString(R.string.cancel)
                val aClear = NotificationAction(
                    R.drawable.ic_action_cancel,
                    cancelPendingIntent,
                    cancelString
                )
                actions.add(aClear)
                val builder =
                    buildNotification(
                        context,
                        null,
                        innerPath,
                        null,
                        0,
                        R.drawable.ic_notification_download,
                        true,
                        actions,
                        true
                    )
                showNotification(context, notifyId, builder.build())
                var b = true
                try {
                    val progressListener = s9_2(
                        this,
                        builder, innerPath, aClear, context, notifyId
                    )
                    jcifsFile.copyFile(innerPath, toPath, progressListener)
                } catch (e: Exception) {
                    b = false
                    e.printStackTrace()
                } finally {
                    scheduleCancel(notifyId, 1000L, context)
                }
                // The copy result is reported through the "succeed" flag.
                val backBundle = Bundle()
                backBundle.putBoolean("succeed", b)
                return backBundle
            }

            7 -> {
                val bundle = request.extras
                val jcifsFile = bundle.getSerializable("jcifsFile") as FileSourceLoader
                val fromPath = bundle.getString("fromPath")
                val innerPath = bundle.getString("innerPath")
                val total = Math.max(bundle.getLong("file_length"), 1L)
                val notifyId = random.nextInt()
                val actions = ArrayList<NotificationAction>()
                val cancelIntent = Intent(
                    "com.tellevo.file.action.cifs.upload.cancel"
                )
                val cancelPendingIntent = PendingIntent.getBroadcast(
                    context,
                    1,
                    cancelIntent,
                    PendingIntentFlags.flags
                )
                val cancelString: CharSequence = context.getString(R.string.cancel)
                actions.add(
                    NotificationAction(
                        R.drawable.ic_action_cancel,
                        cancelPendingIntent,
                        cancelString
                    )
                )
                val builder =
                    buildNotification(
                        context,
                        null,
                        fromPath,
                        null,
                        0,
                        R.drawable.ic_notification_upload,
                        true,
                        actions,
                        true
                    )
                showNotification(context, notifyId, builder.build())
                var path = jcifsFile.host
                if (innerPath != null) {
                    path = g_2.x(path, innerPath)
                }
                if (path.startsWith("smb://")) {
                    path = path.substring(6, path.length)
                }
                val file = File(fromPath)
                if (path.endsWith("/")) {
                    file.name
                } else {
                    file.name
                }
                val backBundle = Bundle()
                scheduleCancel(notifyId, 1000L, context)
                backBundle.putBoolean("succeed", true)
                return backBundle
            }

            // Set up the same way as downloadWebDav, but with the WebDavFile type taken from
            // "webDavFile" and its own log tag.
            8 -> {
                val bundle = request.extras
                val webDavFile = bundle.getSerializable("webDavFile") as WebDavFile
                val toPath = bundle.getString("toPath")
                val fromPath = bundle.getString("innerPath")
                val total = Math.max(bundle.getLong("file_length"), 1L)
                val notifyId = random.nextInt()
                val actions = ArrayList<NotificationAction>()
                val cancelIntent = Intent(
                    "com.tellevo.file.action.webdav.download.cancel"
                )
                val cancelPendingIntent = PendingIntent.getBroadcast(
                    context,
                    1,
                    cancelIntent,
                    PendingIntentFlags.flags
                )
                val cancelString: CharSequence = context.getString(R.string.cancel)
                actions.add(
                    NotificationAction(
                        R.drawable.ic_action_cancel,
                        cancelPendingIntent,
                        cancelString
                    )
                )
                val builder: NotificationBuilder = buildNotification(
                    context,
                    null,
                    fromPath,
                    null,
                    0,
                    R.drawable.ic_notification_download,
                    true,
                    actions,
                    true
                )
                val notification = builder.notification
                val actions1 = builder.actions
                showNotification(context, notifyId, builder.build())
                var b = true
                var errorMessage: String? = null
                try {
                    // No transfer is done for this source; it always ends as a failure
                    throw NullPointerException()
                } catch (e: Exception) {
                    b = false
                    // The exception's localized message can be null. In that case the check below
                    // keeps the original title and subtext, and only the progress and actions are
                    // reset.
                    errorMessage = e.localizedMessage
                    e.printStackTrace()
                } finally {
                    a_2.x(a_2.l(builder, 2, false, fromPath, toPath), fromPath, ">>", toPath, builder)
                    builder.setTicker(cancelString)
                    actions1.clear()
                    builder.setProgress(0, 0, false)
                    if (!b && errorMessage != null) {
                        Log.e("WebDAVDownloadOperation", "errorMsg: " + errorMessage)
                        builder.setContentTitle(errorMessage)
                        builder.setContentText(null)
                        builder.setSubText("$fromPath>>$toPath")
                    }
                    notification.`when` = System.currentTimeMillis()
                    showNotificationBuilder(context, notifyId, builder)
                    // b is false on this path, so no removal is scheduled and the notification
                    // stays visible.
                    if (b) {
                        scheduleCancel(notifyId, 10000L, context)
                    }
                }
                val backBundle = Bundle()
                backBundle.putBoolean("succeed", b)
                return backBundle
            }

            // The OkWebDavFile download and upload are in their own helpers; their results are
            // returned unchanged.
            9 -> return downloadWebDav(context, request)

            10 -> return uploadWebDav(context, request)

            else -> {
                // Reached for every kind not listed above. It builds the upload target from
                // innerPath and the local file name just as uploadWebDav does, but with the
                // WebDavFile type.
                val bundle = request.extras
                val webDavFile = bundle.getSerializable("webDavFile") as WebDavFile
                val fromPath = bundle.getString("fromPath")
                var innerPath = bundle.getString("innerPath")
                val total = Math.max(bundle.getLong("file_length"), 1L)
                val notifyId = random.nextInt()
                val actions = ArrayList<NotificationAction>()
                val cancelIntent = Intent(
                    "com.tellevo.file.action.webdav.upload.cancel"
                )
                val cancelPendingIntent = PendingIntent.getBroadcast(
                    context,
                    1,
                    cancelIntent,
                    PendingIntentFlags.flags
                )
                val cancelString: CharSequence = context.getString(R.string.cancel)
                actions.add(
                    NotificationAction(
                        R.drawable.ic_action_cancel,
                        cancelPendingIntent,
                        cancelString
                    )
                )
                val builder: NotificationBuilder = buildNotification(
                    context,
                    null,
                    fromPath,
                    null,
                    0,
                    R.drawable.ic_notification_upload,
                    true,
                    actions,
                    true
                )
                val notification = builder.notification
                val actions1 = builder.actions
                showNotification(context, notifyId, builder.build())
                val f = File(fromPath)
                // As in uploadWebDav, a missing innerPath becomes "" before the trailing-slash
                // check.
                if (innerPath == null) {
                    innerPath = ""
                }
                val path: String = if (innerPath.endsWith("/")) {
                    StringBuilders.startBuilder(innerPath).append(f.name).toString()
                } else {
                    c3_2.p(innerPath, "/").append(f.name).toString()
                }
                LogHelper.log("path: ", path, "WebDAVUploadOperation")
                var b = true
                var errorMessage: String? = null
                try {
                    // No transfer is done for this source; it always ends as a failure
                    throw NullPointerException()
                } catch (e: Exception) {
                    b = false
                    errorMessage = e.localizedMessage
                    e.printStackTrace()
                } finally {
                    // The finally block updates the notification in the same order as
                    // uploadWebDav, and on the failure path it leaves the notification in place.
                    a_2.x(a_2.l(builder, 2, false, fromPath, innerPath), fromPath, ">>", innerPath, builder)
                    actions1.clear()
                    builder.setProgress(100, if (b) 100 else 0, false)
                    if (b) {
                        builder.setProgress(0, 0, false)
                    } else if (errorMessage != null) {
                        builder.setContentTitle(errorMessage)
                        builder.setContentText(null)
                        builder.setSubText("$fromPath>>$innerPath")
                    }
                    notification.`when` = System.currentTimeMillis()
                    showNotificationBuilder(context, notifyId, builder)
                    if (b) {
                        scheduleCancel(notifyId, 10000L, context)
                    }
                }
                val backBundle = Bundle()
                backBundle.putBoolean("succeed", b)
                return backBundle
            }
        }
    }
}
