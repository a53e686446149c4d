/*
 * Downloads a WebDAV path to a local destination inside a background request, keeping a
 * notification with a cancel button that shows percent progress. The progress listener passed to
 * download rewrites the shared builder and reposts it under the same id on each callback. It
 * measures against the requested file length rather than the max the callback reports. When
 * download returns or throws, the finally block writes the transfer path, clears the button and
 * the bar, adds the error text on failure and reposts. It schedules dismissal only on success, and
 * the result bundle's "succeed" flag is true only if download returned normally.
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

import com.tellevo.file.file.WebDavFile;

import u242.TransferPathBuilder;
import u242.TransferPathNotifier;

import cn.talbetor.common.DeviceUtils;

import webdav.WebDavException;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import u79f.NotificationHelper;

/**
 * webdav download files or folder to local dir
 * 
 */
public class WebDAVOKDownloadOperation extends NotificationOperation {
	public static final String ACTION_DOWNLOAD_CANCEL = "com.tellevo.file.action.webdav.download.cancel";
	public static final String PARAM_WEBDAV = "webDavFile";
	public static final String PARAM_FROM_INNER = "innerPath";
	public static final String PARAM_TO_PATH = "toPath";
	public static final String PARAM_FILE_LENGTH = "file_length";
	
	private static final String TAG = "WebDAVOKDownloadOpt";

	@Override
	public Bundle execute(final Context context, final Request request)
			throws RequestException, DataException, CustomRequestException {

		final WebDavFile webDavFile = (WebDavFile) request.އ(PARAM_WEBDAV);
		final String toPath = request.getString(PARAM_TO_PATH);
		final String innerPath = request.getString(PARAM_FROM_INNER);
		// Clamped to at least 1 so the percent calculation never receives a zero or negative
		// total; a missing or 0 length becomes 1.
		final long fileLength = Math.max(request.getLong(PARAM_FILE_LENGTH), 1);
		
		final int notificationId = randomId();
		final ArrayList<NotificationHelper.Action> actions = new ArrayList<NotificationHelper.Action>();
		Intent cancelIntent = new Intent(ACTION_DOWNLOAD_CANCEL);
		PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(context, 1, cancelIntent, NotifyOperation.flagUC);
		String contentTitle = context.getString(R.string.cancel);
		final NotificationHelper.Action action = new NotificationHelper.Action(
				R.drawable.ic_action_cancel, contentTitle, cancelPendingIntent);
		actions.add(action);
		final NotificationHelper.Builder notificationBuilder = buildNotification(context,
				innerPath, null, 0, null,
				R.drawable.ic_notification_download, true, actions, false, true);
		Notification notification = notificationBuilder.build();
		notifyShow(context, notificationId, notification);

		boolean isSucceed = false;	
		boolean isShowErrorNotification = false;	
		String errorMsg = null;
		try {
			webDavFile.download(innerPath, toPath, new FileUtil.ProgressListener() {

				@Override
				public void onProgress(long progress, long max) {
					int progress_ = 0;
					try {
						// Progress is measured against fileLength, not the callback's max; if the
						// calculation throws, progress stays 0 and the download continues.
						progress_ = (int) DeviceUtils.getPercent(progress, fileLength);
					} catch (Exception e) {
						e.printStackTrace();
					}				
					// A value of 25 gives "Downloading... 25%", which is used as both title and
					// text.
					String title = String.format("Downloading... %d%%", progress_);
					
					notificationBuilder.setContentText(title);
					notificationBuilder.setSubText(innerPath);
					notificationBuilder.setContentTitle(title);
					// Clearing and re-adding keeps exactly the one cancel button on every progress
					// repost.
					notificationBuilder.actions.clear();
					notificationBuilder.actions.add(action);
					notificationBuilder.setProgress(100, progress_, false);
					notifyShow(context, notificationId, notificationBuilder);
				}
			});
			// Set only when download returns without throwing.
			isSucceed = true;
		} catch (WebDavException e) {
			isShowErrorNotification = true;
			errorMsg = " (" + e.getStatusCode() + " " + e.getPhrase() + ")";
			e.printStackTrace();
		} catch (Exception e) {
			isShowErrorNotification = true;
			errorMsg = e.getLocalizedMessage();
			e.printStackTrace();
		} finally {
			TransferPathNotifier.update(TransferPathBuilder.build(notificationBuilder, false, false, innerPath, toPath),
					innerPath, ">>", toPath, notificationBuilder);
			// The ticker reuses the cancel label fetched earlier, for success and failure alike.
			notificationBuilder.setTicker(contentTitle);
			notificationBuilder.actions.clear();
			// Zero max and zero progress remove the bar in both outcomes.
			notificationBuilder.setProgress(0, 0, false);
			// An exception whose localized message is null sets the flag but skips this branch, so
			// the notification keeps its path text, yet it is still not dismissed.
			if(isShowErrorNotification && errorMsg != null){
				Log.e(TAG, "errorMsg: " + errorMsg);
				notificationBuilder.setContentText(errorMsg);
				notificationBuilder.setSubText(null);
				// Called with an empty StringBuilder rather than the one built above, after the
				// error text has been set.
				TransferPathNotifier.update(new StringBuilder(), innerPath, ">>", toPath, notificationBuilder);
			}
			notificationBuilder.setWhen(System.currentTimeMillis());
			notifyShow(context, notificationId, notificationBuilder);

			if (!isShowErrorNotification) {
				// Only successful downloads are dismissed, after a delay of 10000; failures stay
				// on screen.
				cancelNotify(context, notificationId, 10000);
			}
		}

		Bundle resultData = new Bundle();
		resultData.putBoolean("succeed", isSucceed);
		return resultData;
	}	

}
