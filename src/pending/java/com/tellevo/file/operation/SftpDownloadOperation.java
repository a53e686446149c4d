/*
 * Downloads one remote file through TransferServer.download and shows its progress in an ongoing
 * notification with a cancel action. A JSch SftpProgressMonitor adds up the reported byte counts,
 * turns them into a percent and rebuilds the notification on each update. When the download ends,
 * the notification is redrawn with the transfer path, and with the error message if an exception
 * supplied one. After a success it is dismissed 10 seconds later. The result bundle carries a
 * "succeed" flag.
 */
package com.tellevo.file.operation;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;
import com.jcraft.jsch.SftpProgressMonitor;

import java.io.IOException;
import java.util.ArrayList;

import transfer.TransferServer;

import u242.TransferPathNotifier;
import u242.TransferPathBuilder;

import cn.talbetor.common.DeviceUtils;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

import androidx.core.app.NotificationCompat.Action;
import androidx.core.app.NotificationCompat.Builder;

public class SftpDownloadOperation extends NotificationOperation {

    public static final String PARAM_FROM_INNER = "innerPath";
    public static final String PARAM_SFTP = "sftpFile";
    public static final String PARAM_TO_PATH = "toPath";
    public static final String PARAM_FILE_LENGTH = "file_length";

    public static final String ACTION_DOWNLOAD_CANCEL = "com.tellevo.file.action.sftp.download.cancel";

    private static final String TAG = "SftpDownloadOperation";


    /**
     * Running byte total, added to on each count callback and compared against length.
     */
    private long counter;
    private long length;

    @Override
    public Bundle execute(final Context context, Request request)
            throws RequestException, DataException, CustomRequestException {
        TransferServer server = (TransferServer) request.getSerializable(PARAM_SFTP);
        String d2path = request.getString(PARAM_TO_PATH);
        String thisInnerPath = request.getString(PARAM_FROM_INNER);
        length = request.getLong(PARAM_FILE_LENGTH);
        // getLong returns 0 when the length is absent, so the value is raised to 1 to keep the
        // percent denominator positive.
        length = length > 0 ? length : 1;

        final int notifyId = randomId();
        
        ArrayList<Action> actions = new ArrayList<>();
        // Broadcast that the notification's cancel button fires, with request code 1 and the
        // ACTION_DOWNLOAD_CANCEL action.
        PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(
                context,
                1,
                new Intent(ACTION_DOWNLOAD_CANCEL),
                NotifyOperation.flagUC);
        Action a = new Action(R.drawable.ic_action_cancel,
                context.getString(R.string.cancel), cancelPendingIntent);
        actions.add(a);

        final String innerPath = thisInnerPath;
        boolean isSuccessful = true;
        String errorMessage = null;
        final Builder notifyBuilder = buildNotification(context, thisInnerPath, null, 0, null, R.drawable.ic_notification_download, true, actions, false, true);
        final Action cancelAction = a;
        Notification notification = notifyBuilder.build();
        notifyShow(context, notifyId, notification);
        try {
            SftpProgressMonitor monitor = new SftpProgressMonitor() {

                @Override
                public void init(int op, String src, String dest, long max) {
                    // The size reported by the transfer replaces the requested length, but only
                    // when it is positive.
                    if (max > 0) {
                        length = max;
                    }
                }

                @Override
                public void end() {
                    // The monitor's end schedules its own dismissal of the notification after
                    // 10000 ms.
                    cancelNotify(context, notifyId, 10000);
                }

                @Override
                public boolean count(long count) {
                    counter += count;
                    int percent = 0;
                    try {
                        // If the percent calculation throws, the notification shows 0 percent for
                        // that update.
                        percent = (int) DeviceUtils.percent(counter, length);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String prefix = String.format("Downloading... %d%%", percent);
                    notifyBuilder.setContentTitle(prefix);
                    notifyBuilder.setContentText(innerPath);
                    notifyBuilder.setTicker(prefix);
                    // The actions are cleared and re-added so that only the cancel button is
                    // shown, however many updates there have been.
                    notifyBuilder.actions.clear();
                    notifyBuilder.actions.add(cancelAction);
                    notifyBuilder.setProgress(100, percent, false);
                    notifyShow(context, notifyId, notifyBuilder);
                    // Returning true on every call lets the transfer go on.
                    return true;
                }
            };
            server.download(innerPath, d2path, monitor);
        } catch (IOException e) {
            // An IOException leaves errorMessage null, so the final notification keeps the path
            // text and not an error title.
            isSuccessful = false;
            e.printStackTrace();
        } catch (Exception e) {
            isSuccessful = false;
            errorMessage = e.getLocalizedMessage();
            e.printStackTrace();
        } finally {
            // Runs on success and on failure: it writes the source and destination into the
            // notification, then removes the cancel action and the progress bar.
            TransferPathNotifier.update(TransferPathBuilder.build(notifyBuilder, false, false, innerPath, d2path), innerPath, ">>", d2path, notifyBuilder);
            notifyBuilder.setTicker(context.getString(R.string.cancel));
            notifyBuilder.actions.clear();
            notifyBuilder.setProgress(0, 0, false);
            // Only exceptions other than IOException set a message, and in that case the title
            // becomes the message and the path is rewritten into a fresh builder.
            if (!isSuccessful && errorMessage != null) {
                Log.e(TAG, "errorMsg: " + errorMessage);
                notifyBuilder.setContentTitle(errorMessage);
                notifyBuilder.setContentText(null);
                TransferPathNotifier.update(new StringBuilder(), innerPath, ">>", d2path, notifyBuilder);
            }
            notifyBuilder.setWhen(System.currentTimeMillis());
            notifyShow(context, notifyId, notifyBuilder);
            // After a failure the notification is not cancelled here, so the error stays visible.
            if (isSuccessful) {
                cancelNotify(context, notifyId, 10000);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("succeed", isSuccessful);
        return bundle;
    }

}
