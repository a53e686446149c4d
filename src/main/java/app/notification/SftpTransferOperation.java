/*
 * Copies one file over SFTP in either direction while showing a notification with a cancel button.
 * Mode 0 downloads with the channel's get, and any other value uploads with put. Both branches
 * build the notification and run the transfer with a progress callback given the builder, the
 * cancel action and the notification id. They then rewrite the notification in finally to its
 * final state and return a Bundle whose "succeed" flag tells the caller the outcome.
 */
package app.notification;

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
import com.google.android.material.datepicker.c_2;

import helper.FloatInterpolator;
import logging.LogHelper;
import notifications.ActionButton;
import notifications.NotificationBuilder;
import util.ErrorMessageBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class SftpTransferOperation extends NotificationHelper {
    /**
     * Fixed at construction; 0 selects download and every other value selects upload.
     */
    public final int mode;
    /**
     * Clamped to at least 1 from the request's "file_length"; Bundle.getLong returns 0 for a
     * missing key, which then becomes 1.
     */
    public long totalBytes;
    public long transferredBytes;

    public SftpTransferOperation(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Bundle execute(Context context, Request request) {
        switch (this.mode) {
            case 0:
                Bundle params= request.params;
                SftpFile sftpFile=(SftpFile) params.getSerializable("sftpFile");
                String remotePath=params.getString("toPath");
                String innerPath = params.getString("innerPath");
                totalBytes = Math.max(params.getLong("file_length"), 1L);
                int id = IdGenerator.nextInt();
                ArrayList<ActionButton> actions = new ArrayList<>();
                // The download cancel action differs from the upload branch's, so the two kinds of
                // cancel can be told apart.
                PendingIntent cancelIntent = PendingIntent.getBroadcast(context, 1, new Intent("com.tellevo.file.action" + ".sftp.download" + ".cancel"), NotifierBase.pendingFlags);
                String cancelText = context.getString(R.string.cancel);
                ActionButton cancelAction = new ActionButton(R.drawable.ic_action_cancel, cancelIntent, cancelText);
                actions.add(cancelAction);
                NotificationBuilder builder = buildNotification(context, null, innerPath,null,0, R.drawable.ic_notification_download,true,actions,true);
                // The notification and action list are taken out before build, so finally can
                // update the timestamp and drop the cancel button on this same builder.
                Notification notification = builder.notification;
                ArrayList<?> arrayList = builder.actions;
                showNotification(context, id, builder.build());
                boolean success=true;
                String localizedMessage = null;
                try {
                    c_2 callback = new c_2(this, builder, innerPath, cancelAction, context, id, 6);
                    // Copies innerPath to the "toPath" value, with the callback holding the
                    // builder, cancel action and id.
                    sftpFile.getChannel().get(innerPath,remotePath,callback,0);
                }catch (IOException e3) {
                    success=false;
                    localizedMessage = e3.getLocalizedMessage();
                    e3.printStackTrace();
                }catch (Exception e4) {
                    success=false;
                    localizedMessage = e4.getLocalizedMessage();
                    e4.printStackTrace();
                }finally{
                    // Runs whatever the outcome; the cancel button is cleared and the progress bar
                    // removed before the notification is shown again under the same id.
                    NotificationUpdater.complete(FloatInterpolator.prepare(builder, 2, false, innerPath, remotePath), innerPath, ">>", remotePath, builder);
                    builder.setStatusText(cancelText);
                    arrayList.clear();
                    builder.setProgress(0, 0, false);
                    // The error text replaces the content, and the subtext is cleared so the
                    // message stands alone.
                    if (!success && localizedMessage!=null){
                        Log.e("SftpDownloadOperation","errorMsg: ".concat(localizedMessage));
                        builder.setContentText(localizedMessage);
                        builder.setSubText(null);
                        builder.setTicker(innerPath + ">>" + remotePath);
                    }
                    notification.when = System.currentTimeMillis();
                    showBuilder(context, id, builder);
                    // Successful transfers vanish after 10 seconds; failed ones stay until
                    // dismissed.
                    if (success)
                        scheduleCancel(id,10000L,context);
                }

                Bundle bundle = new Bundle();
                // The caller learns only the outcome from "succeed"; no path or error text is
                // returned.
                bundle.putBoolean("succeed",success);
                return bundle;
            default:
                Bundle params2 = request.params;
                SftpFile sftpFile2 = (SftpFile) params2.getSerializable("sftpFile");
                String fromPath = params2.getString("fromPath");
                String remotePath2 = params2.getString("innerPath");
                this.totalBytes = Math.max(params2.getLong("file_length"), 1L);
                int id2 = IdGenerator.nextInt();
                ArrayList<ActionButton> actions2 = new ArrayList<>();
                PendingIntent cancelIntent2 = PendingIntent.getBroadcast(context, 1, new Intent("com.tellevo.file.action.sftp.upload.cancel"), NotifierBase.pendingFlags);
                String cancelText2 = context.getString(R.string.cancel);
                ActionButton cancelAction2 = new ActionButton(R.drawable.ic_action_cancel, cancelIntent2, cancelText2);
                actions2.add(cancelAction2);
                NotificationBuilder builder2 = buildNotification(context, null,fromPath, null, 0, R.drawable.ic_notification_upload,true, actions2, true);
                Notification notification2 = builder2.notification;
                ArrayList<?> arrayList2 = builder2.actions;
                showNotification(context, id2, builder2.build());
                File file = new File(fromPath);
                // Logs the remote target as folder plus local file name: "/home/u" with "a.txt"
                // gives "/home/u/a.txt", and a folder already ending in "/" gets no extra slash.
                LogHelper.log("path: ", remotePath2.endsWith("/") ? ErrorMessageBuilder.newBuilder(remotePath2).append(file.getName()).toString() : c3_2.p(remotePath2, "/").append(file.getName()).toString(), "SftpUploadOperation");
                boolean success2 = true;
                String localizedMessage2 = null;
                try {
                    c_2 callback2 = new c_2(this, builder2, remotePath2, cancelAction2, context, id2, 7);
                    // Sends the local fromPath to innerPath via put.
                    sftpFile2.getChannel().put(fromPath, remotePath2, callback2);
                } catch (IOException e5) {
                    success2 = false;
                    e5.printStackTrace();
                } catch (Exception e6) {
                    success2 = false;
                    localizedMessage2 = e6.getLocalizedMessage();
                    e6.printStackTrace();
                } finally {
                    NotificationUpdater.complete(FloatInterpolator.prepare(builder2, 2, false, fromPath, remotePath2), fromPath, ">>", remotePath2, builder2);
                    arrayList2.clear();
                    // On success the bar is first set full and then removed; on failure it stays
                    // at 0 of 100.
                    builder2.setProgress(100, success2 ? 100 : 0, false);
                    if (success2) {
                        builder2.setProgress(0, 0, false);
                    } else if (localizedMessage2!=null){
                        builder2.setContentText(localizedMessage2);
                        builder2.setSubText(null);
                        builder2.setTicker(fromPath + ">>" + remotePath2);
                    }
                    notification2.when = System.currentTimeMillis();
                    showBuilder(context, id2, builder2);
                    if (success2)
                        scheduleCancel(id2,10000L,context);
                }

                Bundle result2 = new Bundle();
                result2.putBoolean("succeed",success2);
                return result2;
        }
    }
}
