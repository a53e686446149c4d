/*
 * Uploads one local file to a WebDAV server inside a background request, showing a notification
 * with a cancel button while the upload runs. The request supplies the WebDavFile, the local
 * source path and the remote folder, and the remote target is that folder joined with the source
 * file's name. After the upload attempt, the same builder is rewritten with the transfer path and
 * either a finished state or an error text, then reposted under the same id. It is dismissed after
 * a delay only on success, and the result bundle's "succeed" flag is true only when upload
 * returned without throwing.
 */
package com.tellevo.file.operation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.util.ArrayList;

import com.tellevo.file.file.WebDavFile;

import u242.TransferPathBuilder;
import u242.TransferPathNotifier;

import webdav.WebDavException;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import util.DebugLog;

import u79f.NotificationHelper;

/**
 * webdav upload local file or folder to dav
 * 
 */
public class WebDAVOKUploadOperation extends NotificationOperation {
	public static final String ACTION_UPLOAD_CANCEL = "com.tellevo.file.action.webdav.upload.cancel";
	public static final String PARAM_WEBDAV = "webDavFile";
	public static final String PARAM_FROM_PATH = "fromPath";
	public static final String PARAM_TO_INNER = "innerPath";
	public static final String PARAM_FILE_LENGTH = "file_length";
	
	private static final String TAG = "WebDAVOKUploadOpt";

	@Override
	public Bundle execute(final Context context, final Request request)
			throws RequestException, DataException, CustomRequestException {

		final WebDavFile webDavFile = (WebDavFile) request.އ(PARAM_WEBDAV);
		final String fromPath = request.getString(PARAM_FROM_PATH);
		final String innerPath = request.getString(PARAM_TO_INNER);
		Math.max(request.getLong(PARAM_FILE_LENGTH), 1L);

		// One id is shared by the first post, the final repost and the delayed cancel, so all
		// three act on a single notification.
		final int notificationId = randomId();
		final ArrayList<NotificationHelper.Action> actions = new ArrayList<NotificationHelper.Action>();
		Intent cancelIntent = new Intent(ACTION_UPLOAD_CANCEL);
		// The cancel button sends an ACTION_UPLOAD_CANCEL broadcast with request code 1; nothing
		// in this method listens for it.
		PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(context, 1, cancelIntent, NotifyOperation.flagUC);
		String contentTitle = context.getString(R.string.cancel);
		final NotificationHelper.Action action = new NotificationHelper.Action(
				R.drawable.ic_action_cancel, contentTitle, cancelPendingIntent);
		actions.add(action);
		final NotificationHelper.Builder notificationBuilder = buildNotification(context,
				fromPath, null, 0, null,
				R.drawable.ic_notification_upload, true, actions, false, true);
		notifyShow(context, notificationId, notificationBuilder.build());
		
		File sourceFile = new File(fromPath);
		// A null folder becomes "", so a target is still formed: for "a.txt", null gives "/a.txt",
		// "docs/" gives "docs/a.txt" and "docs" also gives "docs/a.txt".
		String path = innerPath == null ? "" : innerPath;
		String filePath;
		if(path.endsWith("/")){
			filePath = path + sourceFile.getName();
		}else{
			filePath = path + "/" + sourceFile.getName();
		}
		DebugLog.log("path: ", filePath, TAG);
		boolean isSucceed = false;
		// set only when an exception was caught; an uncaught error still finishes the notification
		boolean isFailed = false;
		String errorMsg = null;
		try {
			webDavFile.upload(fromPath, filePath);
			// Reached only when upload returns normally, so any exception leaves the result false.
			isSucceed = true;
		} catch (WebDavException e) {
			isFailed = true;
			// WebDAV errors are shown as status code and phrase in parentheses, for example " (404
			// Not Found)".
			errorMsg = " (" + e.getStatusCode() + " " + e.getPhrase() + ")";
			e.printStackTrace();
		} catch (Exception e) {
			isFailed = true;
			// This may be null, and then the finally block leaves the content text as it was.
			errorMsg = e.getLocalizedMessage();
			e.printStackTrace();
		} finally {
			TransferPathNotifier.update(TransferPathBuilder.build(notificationBuilder, false, false, fromPath, path),
					fromPath, ">>", path, notificationBuilder);
			// The cancel button is removed because nothing remains to cancel once the upload has
			// ended.
			notificationBuilder.actions.clear();
			// On success the bar is set to 100 of 100 and then removed by the next step; on
			// failure it shows 0 of 100 and stays.
			notificationBuilder.setProgress(100, !isFailed ? 100 : 0, false);
			if(!isFailed){
				notificationBuilder.setProgress(0, 0, false);
			}else if(errorMsg != null){
				notificationBuilder.setContentText(errorMsg);
				notificationBuilder.setSubText(null);
				notificationBuilder.setTicker(fromPath + ">>" + path);
			}
			notificationBuilder.setWhen(System.currentTimeMillis());
			notifyShow(context, notificationId, notificationBuilder);

			if (!isFailed) {
				// Only successful uploads are dismissed automatically, after a delay of 10000, so
				// a failure notice stays visible.
				cancelNotify(context, notificationId, 10000);
			}
		}

		Bundle resultData = new Bundle();
		resultData.putBoolean("succeed", isSucceed);
		return resultData;
	}

}
