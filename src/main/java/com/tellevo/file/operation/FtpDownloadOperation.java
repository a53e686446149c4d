/*
 * Downloads one file from an FTP server while keeping a notification up to date. execute reads the
 * FtpFile and both paths from the request. It posts a notification under a random id with a cancel
 * action that broadcasts ACTION_DOWNLOAD_CANCEL, then calls ftpFile.download(innerPath, toPath) on
 * the calling thread. Whatever happens, the finally block rewrites that same notification with the
 * transfer path and shows it again. The outcome goes back to the caller as the boolean "succeed"
 * in a Bundle.
 */
package com.tellevo.file.operation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.IOException;
import java.util.ArrayList;

import com.tellevo.file.file.FtpFile;

import u242.TransferPathNotifier;
import u242.TransferPathBuilder;

import u447.u780_2;
import u447.u781_2;
import u447.u782_2;

import u79f.u7a3_2;

public class FtpDownloadOperation extends NotificationOperation{

    private static final String TAG = "FtpDownloadOperation";

    public static final String PARAM_FTP = "ftpFile";
    public static final String PARAM_TO_PATH = "toPath";
    public static final String PARAM_FROM_INNER = "innerPath";
    public static final String PARAM_FILE_LENGTH = "file_length";

    /**
     * Broadcast action carried by the PendingIntent of the notification's cancel action.
     */
    public static final String ACTION_DOWNLOAD_CANCEL = "com.tellevo.file.action.ftp.download.cancel";

    @Override
    public Bundle execute(Context context, Request request) throws u780_2, u782_2, u781_2 {
        FtpFile ftpFile = (FtpFile) request.އ(PARAM_FTP);
        String toPath = request.getString(PARAM_TO_PATH);
        String innerPath = request.getString(PARAM_FROM_INNER);
        long fileLength = request.getLong(PARAM_FILE_LENGTH);
        if(fileLength <= 0){
            fileLength = 1;
        }
        boolean ok = false;

        // Every later notifyShow and the final cancelNotify reuse this id, so they all target the
        // one notification posted here.
        int id = randomId();

        ArrayList<u7a3_2.u528_2> actions = new ArrayList<u7a3_2.u528_2>();
        u7a3_2.u528_2 action;
        Intent cancelIntent;
        PendingIntent cancelPI;
        cancelIntent = new Intent(ACTION_DOWNLOAD_CANCEL);

        cancelPI = PendingIntent.getBroadcast(context, 1, cancelIntent, NotifyOperation.flagUC);
        String cancel = context.getString(R.string.cancel);
        action = new u7a3_2.u528_2(R.drawable.ic_action_cancel, cancel, cancelPI);

        actions.add(action);

        u7a3_2.u620_2 builder = buildNotification(context, innerPath, null, 0, null, R.drawable.ic_notification_download, true, actions, false, true);
        notifyShow(context, id, builder.Ԯ());

        // Set when the download threw an exception; errors are rethrown and keep it false
        boolean failed = false;
        String errorMsg = null;
        try {
            // ok becomes true only when download returns without throwing; both catch blocks leave
            // it false.
            ftpFile.download(innerPath, toPath);
            ok = true;
        } catch (IOException e) {
            failed = true;
            e.printStackTrace();
        } catch (Exception e) {
            failed = true;
            errorMsg = e.getLocalizedMessage();
            e.printStackTrace();
        } finally {
            StringBuilder text = TransferPathBuilder.build(builder,false,false,innerPath,toPath);
            TransferPathNotifier.update(text,innerPath,">>",toPath,builder);
            builder.ࢲ(cancel);
            (builder.Ԩ).clear();
            builder.ࢢ(0, 0, false);
            // Only a failure other than IOException carries a message: a RuntimeException with
            // message "refused" is logged and handed to builder, and the path text is rebuilt from
            // an empty StringBuilder.
            if(failed && errorMsg != null){
                Log.e(TAG, "errorMsg: " + errorMsg);
                builder.ޞ(errorMsg);
                builder.ޝ(null);
                TransferPathNotifier.update(new StringBuilder(),innerPath,">>",toPath,builder);

            }
            builder.ࢹ(System.currentTimeMillis());
            notifyShow(context, id, builder);
            // Only a successful transfer is passed to cancelNotify with 10000; a failed one stays
            // visible.
            if(!failed){
                cancelNotify(context, id, 10000);
            }
        }

        // Download errors never escape this method, so callers learn the outcome only from the
        // "succeed" key.
        Bundle b = new Bundle();
        b.putBoolean("succeed", ok);
        return b;
    }


}
