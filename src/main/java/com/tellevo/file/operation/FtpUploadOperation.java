/*
 * Uploads one local file to an FTP server and reports it through a notification. execute takes the
 * same steps as the download operation with the direction reversed. It posts a notification titled
 * with the local fromPath under a random id, with a cancel action broadcasting
 * ACTION_UPLOAD_CANCEL, then calls ftpFile.upload(fromPath, innerPath). In finally it rewrites and
 * reshows that notification for either success or failure. The outcome is returned under the
 * "succeed" key of a Bundle.
 */
package com.tellevo.file.operation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.u52c_2;
import android.support.v4.media.u52e_2;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import com.tellevo.file.file.FtpFile;

import u242.TransferPathNotifier;
import u242.TransferPathBuilder;

import u447.u780_2;
import u447.u781_2;
import u447.u782_2;

import util.DebugLog;

import u79f.u7a3_2;

public class FtpUploadOperation extends NotificationOperation{

    private static final String TAG = "FtpUploadOperation";

    public static final String PARAM_FTP = "ftpFile";
    public static final String PARAM_FROM_PATH = "fromPath";
    public static final String PARAM_TO_INNER = "innerPath";
    public static final String PARAM_FILE_LENGTH = "file_length";

    /**
     * Broadcast action carried by the PendingIntent of the notification's cancel action.
     */
    public static final String ACTION_UPLOAD_CANCEL = "com.tellevo.file.action.ftp.upload.cancel";

    @Override
    public Bundle execute(Context context, Request request) throws u780_2, u782_2, u781_2 {
        FtpFile ftpFile = (FtpFile) request.އ(PARAM_FTP);
        String fromPath = request.getString(PARAM_FROM_PATH);
        String innerPath = request.getString(PARAM_TO_INNER);
        long fileLength = request.getLong(PARAM_FILE_LENGTH);
        if(fileLength <= 0){
            fileLength = 1;
        }
        boolean ok = false;

        int id = randomId();

        ArrayList<u7a3_2.u528_2> actions = new ArrayList<u7a3_2.u528_2>();
        u7a3_2.u528_2 action;
        Intent cancelIntent;
        PendingIntent cancelPI;
        cancelIntent = new Intent(ACTION_UPLOAD_CANCEL);
        cancelPI = PendingIntent.getBroadcast(context, 1, cancelIntent, NotifyOperation.flagUC);
        String cancel = context.getString(R.string.cancel);
        action = new u7a3_2.u528_2(R.drawable.ic_action_cancel, cancel, cancelPI);
        actions.add(action);

        u7a3_2.u620_2 builder = buildNotification(context, fromPath, null, 0, null, R.drawable.ic_notification_upload, true, actions, false, true);
        notifyShow(context, id, builder.Ԯ());

        // Set when the upload threw an exception; errors are rethrown and keep it false
        boolean failed = false;
        String errorMsg = null;
        // innerPath must not be null: endsWith runs before the try, so a null would throw out of
        // execute, skipping the finally block and leaving the first notification showing.
        File file = new File(fromPath);
        String t;
        // t combines innerPath with the local file's name, passing an extra "/" only when
        // innerPath does not end with one. It goes only to DebugLog; upload still receives
        // innerPath itself.
        if(innerPath.endsWith("/")){
            t = u52c_2.Ϳ(innerPath).append(file.getName()).toString();
        }else{
            t = u52e_2.Ϳ(innerPath, "/").append(file.getName()).toString();
        }
        DebugLog.d("path: ", t, TAG);
        try {
            // ok is set only if upload returns normally; either catch leaves it false.
            ftpFile.upload(fromPath, innerPath);
            ok = true;
        } catch (IOException e) {
            // An IOException records no message, so the failure branch below gives builder no
            // error text.
            failed = true;
            e.printStackTrace();
        } catch (Exception e) {
            failed = true;
            errorMsg = e.getLocalizedMessage();
            e.printStackTrace();
        } finally {
            StringBuilder text = TransferPathBuilder.build(builder,false,false,fromPath,innerPath);
            TransferPathNotifier.update(text,fromPath,">>",innerPath,builder);
            (builder.Ԩ).clear();
            // Success and failure pass different values to builder.ࢢ: (100, 100) and then (0, 0)
            // on success, (100, 0) on failure.
            if(!failed){
                builder.ࢢ(100, 100, false);
                builder.ࢢ(0, 0, false);
            } else {
                builder.ࢢ(100, 0, false);
                // Only a failure with a message gets error text and the joined path, for example
                // "/sdcard/a.txt>>/pub" for fromPath "/sdcard/a.txt" and innerPath "/pub".
                if(errorMsg != null){
                    builder.ޞ(errorMsg);
                    builder.ޝ(null);
                    builder.ࢱ(fromPath + ">>" + innerPath);
                }
            }
            builder.ࢹ(System.currentTimeMillis());
            notifyShow(context, id, builder);
            // Only a successful upload has the notification passed to cancelNotify with 10000; a
            // failed one stays visible.
            if(!failed){
                cancelNotify(context, id, 10000);
            }
        }

        // No upload exception escapes execute, so this key is the only outcome signal.
        Bundle b = new Bundle();
        b.putBoolean("succeed", ok);
        return b;
    }


}
