package com.tellevo.file.operation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import jcifs.smb.SmbFile;

import logging.Logger;

import smb.JcifsConnection;
import smb.SmbjUploader;

import cn.talbetor.common.DeviceUtils;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

import app.support4.StringUtils;

import util.DebugLog;

import androidx.core.app.NotificationCompat.Action;
import androidx.core.app.NotificationCompat.Builder;

public class JcifsUploadOperation extends NotificationOperation {

    private static final String TAG = "JcifsUploadOperation";

    /**
     * Request keys read by execute: the connection parcelable, the local source path, the remote
     * folder under the host, and the expected file length.
     */
    public static final String PARAM_JCIFS = "jcifsFile";
    public static final String PARAM_FROM_PATH = "fromPath";
    public static final String PARAM_TO_INNER = "innerPath";
    public static final String PARAM_FILE_LENGTH = "file_length";

    public final static String ACTION_UPLOAD_CANCEL = "com.tellevo.file.action.cifs.upload.cancel";

    /**
     * @param context A system context
     * @param request A request.
     */
    @Override
    public Bundle execute(final Context context, Request request) throws RequestException, DataException, CustomRequestException {
        JcifsConnection jcifsFile = (JcifsConnection) request.getParcelable(PARAM_JCIFS);
        String localPath = request.getString(PARAM_FROM_PATH);
        final String innerPath = request.getString(PARAM_TO_INNER);
        // Clamped to at least 1, so a zero or negative length becomes 1; progress is measured
        // against this value, not against the totals the callback passes.
        final long fileLength = Math.max(request.getLong(PARAM_FILE_LENGTH), 1);

        // One random id shared by the start notification, every progress update and the final
        // cancel.
        int id = randomId();

        List<Action> list = new ArrayList<Action>();
        Intent intent = new Intent(ACTION_UPLOAD_CANCEL);
        // Request code 1 with flagUC, so every upload reuses and updates the same broadcast
        // PendingIntent.
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, 1, intent, NotifyOperation.flagUC);
        final String txtCancel = context.getString(R.string.cancel);
        final Action action = new Action(R.drawable.ic_action_cancel, txtCancel, contentIntent);
        list.add(action);
        // Starts as an indeterminate bar at 0 with the local path as its text, not auto-cancelled
        // and ongoing.
        final Builder builder = buildNotification(context, localPath, null, 0,
                null, R.drawable.ic_notification_upload, true, list, false, true);
        notifyShow(context, id, builder.build());

        final int notiyId = id;

        File uploadFile = new File(localPath);
        Bundle result = new Bundle();

        // The smbj branch passes credentials, host, path and port to SmbjUploader and returns the
        // empty result bundle.
        if (jcifsFile.isUseSmbj()){
            Log.e(TAG, "isUseSmbj: true");
            SmbjUploader uploader = new SmbjUploader();
            uploader.setConnectionInfo(jcifsFile.getUser(), jcifsFile.getPassword(), jcifsFile.getHost(), jcifsFile.getPath(), jcifsFile.getPort());
            uploader.upload(localPath, innerPath);
            return result;
        }

        String remoteStr = jcifsFile.getHost();

        if (innerPath != null) {
            remoteStr = StringUtils.joinPath(remoteStr, innerPath);
        }
        if (remoteStr.startsWith("smb://")) {
            remoteStr = remoteStr.substring(6, remoteStr.length());
        }

        String remoteUrl;
        // Joins the file name with exactly one slash: srv/share/ and srv/share both give
        // srv/share/a.txt for a.txt.
        if (remoteStr.endsWith("/")) {
            remoteUrl = remoteStr + uploadFile.getName();
        }
        else {
            remoteUrl = remoteStr + "/" + uploadFile.getName();
        }

        String remoteUser = jcifsFile.getUser();
        String remotePassword = jcifsFile.getPassword();

        SmbFile remoteFile = null;
        try {
            // Credentials go into the URL only when both user and password are non-empty;
            // otherwise the address is opened without them.
            if (JcifsConnection.isNotEmpty(remoteUser)
                    && JcifsConnection.isNotEmpty(remotePassword)) {
                remoteFile = new SmbFile("smb://" + remoteUser + ":" + remotePassword + "@" + remoteUrl);
                // The password is left out of the logged address
                Logger.log("smb://" + remoteUser + "@" + remoteUrl);
            }
            else {
                remoteFile = new SmbFile("smb://" + remoteUrl);
                Logger.log("smb://" + remoteUrl);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure to create the SmbFile ends here: the notification is cleared after one
        // second and null is returned.
        if (remoteFile == null) {
            DebugLog.log("error url: ", remoteUrl, TAG);
            cancelNotify(context, notiyId, 1000);
            result.putBoolean("succeed", false);
            return null;
        }
        try {
            jcifsFile.uploadFile(remoteFile, localPath, new FileUtil.ProgressListener() {

                @Override
                public void onProgress(long transformed, long totals) {
                    // Percent is computed from transformed over fileLength and stays 0 if that
                    // computation throws.
                    int percent = 0;
                    try {
                        percent = (int) DeviceUtils.percent(transformed, fileLength);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    String title = String.format("Uploading... %d%%", percent);

                    builder.setContentTitle(title);
                    builder.setContentText(localPath);
                    builder.setTicker(title);
                    // Clearing and re-adding keeps exactly one Cancel action on the reused builder
                    // across updates.
                    builder.mActions.clear();
                    builder.mActions.add(action);
                    builder.setProgress(100, percent, false);
                    notifyShow(context, notiyId, builder);
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
        finally {
            // Runs after success or a caught error and clears the progress notification one second
            // later; exceptions from uploadFile are only printed.
            cancelNotify(context, notiyId, 1000);
        }

        result.putBoolean("succeed", true);
        return result;
    }

}
