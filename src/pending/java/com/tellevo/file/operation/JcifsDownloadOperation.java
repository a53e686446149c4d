/*
 * Downloads a remote SMB file, described by a CifsFile from the request, to toPath while showing
 * an ongoing notification with a Cancel action that broadcasts ACTION_DOWNLOAD_CANCEL. When the
 * file is flagged isUseSmbj, an SmbjClient built from its host, credentials, path and domain does
 * the transfer, progress is only logged, and the method returns without cancelling the
 * notification. Otherwise the CifsFile downloads itself, each progress callback rewrites the
 * notification's title, text and bar, and the notification is cancelled with a 1000 ms delay.
 * Errors are printed, not rethrown, and both paths return an empty Bundle.
 */
package com.tellevo.file.operation;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.util.ArrayList;

import u241.CifsFile;
import u241.SmbjClient;

import cn.talbetor.common.DeviceUtils;

import u37b.SmbjException;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import u79f.NotificationHelper;

import u99a.SmbjProgressListener;

public class JcifsDownloadOperation extends NotificationOperation {
    private static final String TAG = "JcifsDownloadOperation";
    public static final String PARAM_JCIFS = "jcifsFile";
    public static final String PARAM_FROM_INNER = "innerPath";
    public static final String PARAM_TO_PATH = "toPath";
    public static final String PARAM_FILE_LENGTH = "file_length";
    public static final String ACTION_DOWNLOAD_CANCEL = "com.tellevo.file.action.cifs.download.cancel";

    @Override
    public Bundle execute(final Context context, Request request) throws RequestException, DataException, CustomRequestException {
        final CifsFile jcifsFile = (CifsFile) request.getParcelable(PARAM_JCIFS);
        String toPath = request.getString(PARAM_TO_PATH);
        String innerPath = request.getString(PARAM_FROM_INNER);
        // A missing or zero length is raised to 1 before it is used as the total in the percent
        // calculation of the CifsFile path.
        final long fileLength = Math.max(request.getLong(PARAM_FILE_LENGTH), 1L);
        // One id per call, shared by every notifyShow and cancelNotify below, so each update
        // replaces the same notification.
        final int notifyId = randomId();


        ArrayList<NotificationHelper.Action> actionArrayList = new ArrayList<>();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, new Intent(ACTION_DOWNLOAD_CANCEL), NotifyOperation.flagUC);


        String title = context.getString(R.string.cancel);
        NotificationHelper.Action cancelAction = new NotificationHelper.Action(R.drawable.ic_action_cancel, title, pendingIntent);
        actionArrayList.add(cancelAction);

        // innerPath serves both as the remote path handed to download and as the notification body
        // text.
        final String message = innerPath;
        final NotificationHelper.Action action = cancelAction;

        String progress = null;

        String ticker = null;

        final NotificationHelper.NotificationBuilder builder = buildNotification(context, message, progress, 0, ticker,
                R.drawable.ic_notification_download, true, actionArrayList, false, true);

        Notification notification = builder.build();

        notifyShow(context, notifyId, notification);

        Bundle resultData = new Bundle();


        if (jcifsFile.isUseSmbj()) {
            Log.e(TAG, "isUseSmbj: true");
            SmbjClient client = new SmbjClient();

            client.init(jcifsFile.getHost(), jcifsFile.getUser(), jcifsFile.getPassword(), jcifsFile.getPath(), jcifsFile.getDomain());

            try {
                client.download(message, toPath, new SmbjProgressListener() {
                    @Override
                    public void onProgressChanged(long transfer, long total) {
                        int percent = 0;
                        try {
                            // This path uses the callback's own total, unlike the CifsFile path
                            // below.
                            percent = (int) DeviceUtils.percent(transfer, total);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.e(TAG, "onProgressChanged: " + percent);
                    }
                });
            } catch (SmbjException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultData;
        }

        try {
            jcifsFile.download(message, toPath, new FileUtil.ProgressListener() {
                @Override
                public void onProgressChanged(long transfer, long total) {
                    int percent = 0;
                    try {
                        // Percent is taken against the requested length rather than the callback's
                        // total, so the bar follows PARAM_FILE_LENGTH even when the two differ.
                        percent = (int) DeviceUtils.percent(transfer, fileLength);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String progress;
                    progress = String.format("Downloading... %d%%", percent);

                    builder.setContentTitle(progress);
                    builder.setContentText(message);
                    builder.setTicker(progress);

                    // The actions are cleared and the single cancel action is re-added on each
                    // update, so the builder never accumulates duplicate buttons.
                    builder.actions.clear();
                    builder.actions.add(action);
                    builder.setProgress(100, percent, false);

                    notifyShow(context, notifyId, builder);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // In finally, so the notification is removed even when download throws; the smbj path
            // has already returned and never reaches this.
            cancelNotify(context, notifyId, 1000L);
        }
        return resultData;
    }


}
