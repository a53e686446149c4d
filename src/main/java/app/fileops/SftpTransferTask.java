/*
 * Runs one SFTP transfer and reports it through a status-bar notification. Mode 0 downloads with
 * the channel's get call; any other mode uploads with put. Each branch reads paths and a length
 * from the request extras, shows a notification carrying a cancel action, and runs the transfer
 * with a callback built from the notification builder. A finally block then rewrites the same
 * notification with the outcome. The caller receives a Bundle holding only the success flag.
 */
package app.fileops;

import dramerex.c3_2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.file.SftpFile;

import f0.j_2;
import f0.n_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import logging.LogUtils;
import text.TextFormat;

public final class SftpTransferTask extends NotificationHelper {
    public final int mode; // 0: download, otherwise upload
    public long lastUpdateTime;
    public long fileLength;

    public SftpTransferTask(int mode) {
        this.mode = mode;
    }

    /**
     * Blocks until the transfer finishes or throws, so it must not run on the main thread.
     * Exceptions are caught here and only turned into a false "succeed" value, never rethrown.
     */
    @Override
    public final Bundle createBundle(Context context, Request request) {
        switch (mode) {
            case 0: {
                SftpFile sftpFile = (SftpFile) request.extras.getSerializable("sftpFile");
                String destinationDirectoryName = request.extras.getString("toPath");
                String sourcePath = request.extras.getString("innerPath");
                // The length is floored at 1, so a missing key (getLong gives 0) or a zero or
                // negative length is stored as 1.
                fileLength = Math.max(request.extras.getLong("file_length"), 1);
                // The random id is reused for the first show, the final update and the delayed
                // cancel, so all three target the same notification.
                int notificationId = random.nextInt();
                ArrayList<j_2> actions = new ArrayList<>();
                // A broadcast with this fixed action string fires when the user taps the cancel
                // button; the upload branch uses its own action string.
                PendingIntent cancelIntent = PendingIntent.getBroadcast(context, 1, new Intent("com.tellevo.file.action.sftp.download.cancel"), NotificationTask.channelId);
                String cancelText = context.getString(R.string.cancel);
                j_2 cancelAction = new j_2(R.drawable.ic_action_cancel, cancelIntent, cancelText);
                actions.add(cancelAction);
                n_2 buildNotification = NotificationHelper.buildNotification(context, null, sourcePath, null, 0, R.drawable.ic_notification_download, true, actions, true);
                Notification notification = buildNotification.y;
                ArrayList<j_2> mActions = buildNotification.b;
                NotificationHelper.showNotification(context, notificationId, buildNotification.b());
                // This stays false unless get returns normally; any exception leaves it false.
                boolean succeeded = false;
                String errorMessage = null;
                try {
                    // The callback receives this task, the builder, the path, the cancel action,
                    // the context and the notification id, so it can update the shown notification
                    // while the transfer runs.
                    com.google.android.material.datepicker.c_2 c2 = new com.google.android.material.datepicker.c_2(this, buildNotification, sourcePath, cancelAction, context, notificationId, 6);
                    sftpFile.openSftpChannel().get(sourcePath, destinationDirectoryName, c2, 0);
                    succeeded = true;
                } catch (Exception e) {
                    // I/O failures are reported without an error message
                    if (!(e instanceof IOException)) {
                        errorMessage = e.getLocalizedMessage();
                    }
                    e.printStackTrace();
                } finally {
                    // Everything below runs on success and failure alike, so the notification
                    // never keeps showing the in-progress state.
                    jcifs.internal.smb1.a_2.x(jcifs.internal.smb1.a_2.l(buildNotification, 2, false, sourcePath, destinationDirectoryName), sourcePath, ">>", destinationDirectoryName, buildNotification);
                    buildNotification.n(cancelText);
                    // Emptying the builder's action list removes the cancel button from the final
                    // notification, since the transfer can no longer be stopped.
                    mActions.clear();
                    buildNotification.k(0, 0, false);
                    // The error text is shown only when a non-IO exception supplied a message; an
                    // IOException fails with no text here.
                    if (!succeeded && errorMessage != null) {
                        Log.e("SftpDownloadOperation", "errorMsg: " + errorMessage);
                        buildNotification.h(errorMessage);
                        buildNotification.g(null);
                        buildNotification.m(sourcePath + ">>" + destinationDirectoryName);
                    }
                    // Setting the timestamp to now makes the final notification show when the
                    // transfer ended, not when it started.
                    notification.when = System.currentTimeMillis();
                    NotificationHelper.showNotificationBuilder(context, notificationId, buildNotification);
                    if (succeeded) {
                        // Only a successful notification is cleared after 10 seconds; a failed one
                        // stays until the user dismisses it.
                        scheduleCancel(notificationId, 10000L, context);
                    }
                }
                Bundle result = new Bundle();
                result.putBoolean("succeed", succeeded);
                return result;
            }
            default:
                SftpFile sftpFile = (SftpFile) request.extras.getSerializable("sftpFile");
                String localPath = request.extras.getString("fromPath");
                String sftpPath = request.extras.getString("innerPath");
                fileLength = Math.max(request.extras.getLong("file_length"), 1);
                int notificationId = random.nextInt();
                ArrayList<j_2> actions = new ArrayList<>();
                PendingIntent cancelIntent = PendingIntent.getBroadcast(context, 1, new Intent("com.tellevo.file.action.sftp.upload.cancel"), NotificationTask.channelId);
                String cancelText = context.getString(R.string.cancel);
                j_2 cancelAction = new j_2(R.drawable.ic_action_cancel, cancelIntent, cancelText);
                actions.add(cancelAction);
                n_2 buildNotification = NotificationHelper.buildNotification(context, null, localPath, null, 0, R.drawable.ic_notification_upload, true, actions, true);
                Notification notification = buildNotification.y;
                ArrayList<j_2> mActions = buildNotification.b;
                NotificationHelper.showNotification(context, notificationId, buildNotification.b());
                File file = new File(localPath);
                // The local file's name is appended to the remote directory, with a separator
                // added first when sftpPath does not end in "/". The result is used only in the
                // log line below, while put receives sftpPath itself.
                String destinationPath = sftpPath.endsWith("/") ? TextFormat.newBuilder(sftpPath).append(file.getName()).toString() : c3_2.p(sftpPath, "/").append(file.getName()).toString();
                LogUtils.logWithPrefix("path: ", destinationPath, "SftpUploadOperation");
                // The upload starts as successful and is set false only in the catch block, the
                // reverse of the download branch.
                boolean succeeded = true;
                String errorMessage = null;
                try {
                    com.google.android.material.datepicker.c_2 c2 = new com.google.android.material.datepicker.c_2(this, buildNotification, sftpPath, cancelAction, context, notificationId, 7);
                    sftpFile.openSftpChannel().put(localPath, sftpPath, c2);
                } catch (Exception e) {
                    succeeded = false;
                    // I/O failures are reported without an error message
                    if (!(e instanceof IOException)) {
                        errorMessage = e.getLocalizedMessage();
                    }
                    e.printStackTrace();
                } finally {
                    jcifs.internal.smb1.a_2.x(jcifs.internal.smb1.a_2.l(buildNotification, 2, false, localPath, sftpPath), localPath, ">>", sftpPath, buildNotification);
                    mActions.clear();
                    // The second argument is 100 on success and 0 on failure. A successful run
                    // then calls the same method again with zeros, ending the same way as the
                    // download branch.
                    buildNotification.k(100, succeeded ? 100 : 0, false);
                    if (succeeded) {
                        buildNotification.k(0, 0, false);
                    } else {
                        if (errorMessage != null) {
                            buildNotification.h(errorMessage);
                            buildNotification.g(null);
                            buildNotification.m(localPath + ">>" + sftpPath);
                        }
                    }
                    notification.when = System.currentTimeMillis();
                    NotificationHelper.showNotificationBuilder(context, notificationId, buildNotification);
                    if (succeeded) {
                        scheduleCancel(notificationId, 10000L, context);
                    }
                }
                // "succeed" mirrors the notification outcome and is the only value returned to the
                // request's caller.
                Bundle result = new Bundle();
                result.putBoolean("succeed", succeeded);
                return result;
        }
    }
}
