/*
 * Uploads local files to a Dropbox folder while reporting progress in a notification, and returns
 * a Bundle whose "succeed" flag records the outcome. The source is either the single path in
 * PARAM_FROM_PATH or, when that is empty, every path stored in the selection file table, which is
 * then emptied. Files are gathered by FileCollector and directories are skipped. Each file is
 * streamed through the client from DropboxClientProvider, with progress callbacks updating the
 * notification, and completed uploads trigger FolderRefreshEvent through refreshCloudFolder.
 */
package com.tellevo.file.operation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import cn.talbetor.common.FileUtil
import com.tellevo.file.R
import com.foxykeep.datadroid.requestmanager.Request
import cn.talbetor.greendao.DaoMaster
import database.DatabaseOpener
import dropbox.DropboxClientProvider
import dropbox.UploadResult
import event.FolderRefreshEvent
import event.ScanEvent
import java.io.FileInputStream
import java.io.FileNotFoundException
import u2e2.u37f_2
import u79f.u7a3_2
import util.FileCollector
import util.FileHasher

class DropboxUploadOperation : NotificationOperation() {
    @Throws(Exception::class)
    override fun execute(context: Context, request: Request): Bundle {
        val files = request.getString(PARAM_FROM_PATH)
        val targetDropboxId = request.getString(PARAM_TO_DROPBOX_ID)
        val targetDropboxFolderPath = request.getString(PARAM_TO_DROPBOX_FOLDER_PATH)
        var desc = files

        val fromPathList: MutableList<String> = ArrayList()
        val notificationId = randomId()

        val downloadActions: MutableList<u7a3_2.u528_2> = ArrayList()
        // Request code 1 and ACTION_UPLOAD_CANCEL identify the broadcast that a cancel action
        // would send.
        val downloadCancelIntent = PendingIntent.getBroadcast(
            context,
            1,
            Intent(ACTION_UPLOAD_CANCEL),
            NotifyOperation.flagUC
        )

        // Built but not attached to the notification
        val actionCancel = u7a3_2.u528_2(
            R.drawable.ic_action_cancel,
            context.getString(R.string.cancel),
            downloadCancelIntent
        )

        // With no explicit path, the stored selection becomes the upload list and the notification
        // gets a generic title.
        if (TextUtils.isEmpty(files)) {
            desc = "Dropbox Upload"
            val dbOpenHelper = DatabaseOpener.open(context, "dolphin-greendao-db", null)
            val daoSession = DaoMaster(dbOpenHelper).newSession()
            val dropboxFileDao = daoSession.selectionFileDao

            val dropboxFiles = dropboxFileDao.loadAll()
            if (dropboxFiles != null) {
                for (file in dropboxFiles) {
                    val path = file.absPath
                    // Null and duplicate paths from the table are dropped, keeping the order in
                    // which paths were first seen.
                    if (path != null && !fromPathList.contains(path))
                        fromPathList.add(path)
                }
                // The table is cleared and a ScanEvent is sent only when loadAll returned a list;
                // the helper is closed in either case.
                dropboxFileDao.deleteAll()
                u37f_2.Ϳ()
                    .ԩ(ScanEvent(ScanEvent.nextId()))
            }
            dbOpenHelper.close()
        } else {
            fromPathList.add(files!!)
        }

        val notification = buildNotification(
            context,
            desc,
            null,
            0,
            null,
            R.drawable.ic_noti_cloud_upload,
            true,
            downloadActions,
            false,
            true
        )
        // The notification is shown before uploading starts; the progress updates below use the
        // same notificationId.
        notifyShow(context, notificationId, notification.Ԯ())

        val dropboxClient = DropboxClientProvider.getClient()
        var isSuccess = false
        // Without a non-empty target id and at least one source path, nothing is uploaded,
        // isSuccess stays false and the notification is left as built.
        if (targetDropboxId != null
            && targetDropboxId.isNotEmpty()
            && fromPathList.size > 0
        ) {
            val list = FileCollector.collectFiles(fromPathList, false)
            var uploadFailed = false
            for (file in list) {
                if (file.isDirectory) continue
                var result: UploadResult? = null
                try {
                    val len = file.length()
                    // The remote path joins the target folder with the file's own name, so the
                    // source's subfolder structure is not carried over.
                    val filePath = FileUtil.joinPath(FileUtil.toDirectory(targetDropboxFolderPath), file.name)
                    // dropboxClient!! throws if the provider returned null, and only
                    // FileNotFoundException is caught here, so that exception leaves execute.
                    result = dropboxClient!!.uploadFile(
                        filePath,
                        FileInputStream(file)
                    ) { cur ->
                        if (len > 0) {
                            // cur is the number of bytes sent so far; with cur 512 and len 2048,
                            // the notification shows 25 percent.
                            val percent = (cur * 100 / len).toInt()
                            showNotify(
                                context,
                                notificationId,
                                file.absolutePath,
                                percent,
                                R.drawable.ic_noti_cloud_upload,
                                null,
                                false,
                                false
                            )
                        } else {
                            // An empty file has no ratio to compute, so it is shown as 100
                            // percent.
                            showNotify(
                                context,
                                notificationId,
                                file.absolutePath,
                                100,
                                R.drawable.ic_noti_cloud_upload,
                                null,
                                false,
                                false
                            )
                        }
                        // When the callback reports every byte sent, the target folder is
                        // refreshed before the result is checked.
                        if (len == cur) {
                            refreshCloudFolder(targetDropboxId)
                        }
                    }
                } catch (e: FileNotFoundException) {
                    // A file that can't be opened leaves result null, so it is neither counted as
                    // failed nor followed by a refresh.
                    e.printStackTrace()
                }

                if (result != null) {
                    if (result is UploadResult.Failure) {
                        Log.e(TAG, "dropbox upload failed: " + result.message)
                        uploadFailed = true
                    } else if (result is UploadResult.Success) {
                        // The local hash is compared with the returned contentHash only for the
                        // log; a mismatch does not mark the run as failed.
                        val hash = FileHasher.hashOf(file)
                        val isEqual = hash == result.metadata.contentHash
                        refreshCloudFolder(targetDropboxId)
                        Log.d(TAG, "dropbox upload: " + isEqual + " " + result.metadata)
                    }
                }
            }
            // This is set once the loop ends, true only if no upload returned a failure.
            isSuccess = !uploadFailed
        }
        // On success, the notification gets the description and ࢢ(0, 0, false), is shown again,
        // and cancelNotify is given 3000. On failure, it stays up.
        if (isSuccess) {
            notification.ޝ(desc)
            notification.ࢢ(0, 0, false)
            notifyShow(context, notificationId, notification)
            cancelNotify(context, notificationId, 3000)
        }
        val bundle = Bundle()
        bundle.putBoolean("succeed", isSuccess)
        return bundle
    }

    /**
     * Posts a recursive FolderRefreshEvent with mode 1 for the given folder id through
     * u37f_2.Ϳ().ԩ.
     */
    private fun refreshCloudFolder(folderId: String) {
        val event = FolderRefreshEvent()
        event.mode = 1
        event.recursive = true
        event.folderId = folderId
        u37f_2.Ϳ()
            .ԩ(event)
    }

    companion object {
        private const val TAG = "DropboxUploadOperation"

        const val ACTION_UPLOAD_CANCEL = "com.tellevo.file.action.dropbox.upload.cancel"

        const val PARAM_FROM_PATH = "fromPath"

        const val PARAM_TO_DROPBOX_ID = "toId"

        const val PARAM_TO_DROPBOX_FOLDER_PATH = "toFolder"

        const val PARAM_TO_DROPBOX_NAME = "toFolderDisplayName"
    }
}
