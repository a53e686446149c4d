/*
 * Downloads one file from a WebDAV server through a WebDavFile into a local path, reporting
 * progress in a notification. execute reads the WebDavFile, remote path, local target and expected
 * length from the request, posts a notification with a cancel action, and gives download a
 * FileUtil.ProgressListener that recomputes the percentage and reposts under the same id. Failures
 * are caught and turned into an error message; the finally block then rewrites the notification
 * with the outcome, and only a success is passed to cancelNotify. The returned Bundle carries the
 * outcome under "succeed".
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

import de.ralrenor.sardine.impl.SardineException;

import java.util.ArrayList;

import com.tellevo.file.file.WebDavFile;

import u242.TransferPathBuilder;
import u242.TransferPathNotifier;

import cn.talbetor.common.DeviceUtils;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

import compat.Lambda;

public class WebDAVDownloadOperation extends NotificationOperation {

	private static final String TAG = "WebDAVDownloadOperation";

	public static final String ACTION_DOWNLOAD_CANCEL = "com.tellevo.file.action.webdav.download.cancel";

	public static final String PARAM_WEBDAV = "webDavFile";
	public static final String PARAM_FROM_INNER = "innerPath";
	public static final String PARAM_TO_PATH = "toPath";
	public static final String PARAM_FILE_LENGTH = "file_length";

	@Override
	public Bundle execute(final Context context, Request request)
			throws RequestException, DataException, CustomRequestException {
		WebDavFile davFile = (WebDavFile) request.getParcelable(PARAM_WEBDAV);
		final String toPath = request.getString(PARAM_TO_PATH);
		final String innerPath = request.getString(PARAM_FROM_INNER);
		// Clamped to at least 1 (0 becomes 1) and used as the divisor instead of the listener's
		// max argument.
		final long fileLength = Math.max(request.getLong(PARAM_FILE_LENGTH), 1L);

		boolean success = true;

		// display notification
		int randomId = randomId();

		ArrayList<Lambda.Action> actions = new ArrayList();

		Intent cancelIntent = new Intent(ACTION_DOWNLOAD_CANCEL);
		PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(context, 1, cancelIntent, NotifyOperation.flagUC);
		final Lambda.Action actionC = new Lambda.Action(R.drawable.ic_action_cancel, context.getString(R.string.cancel), cancelPendingIntent);
		actions.add(actionC);

		final Lambda.NotificationBuilder builder = buildNotification(
				context,
				innerPath,
				null,
				0,
				null,
				R.drawable.ic_notification_download,
				true,
				actions,
				false,
				true);

		Notification notification = builder.build();
		notifyShow(context, randomId, notification);

		String errMsg = null;
		try {
			davFile.download(innerPath, toPath, new FileUtil.ProgressListener() {
				@Override
				public void onProgress(long finished, long max) {
					int p;
					// If percent throws, the update still goes out showing 0%.
					try { p = (int) DeviceUtils.percent(finished, fileLength); }
					catch (Exception e) { e.printStackTrace(); p = 0; }
					CharSequence contentText = String.format("Downloading... %d%%", p);
					builder.setTitle(contentText);
					builder.setContentText(innerPath);
					builder.setTicker(contentText);
					builder.actions.clear();
					builder.actions.add(actionC);
					builder.setProgress(100, p, false);
					notifyShow(context, randomId, builder);
				}
			});

		} catch (SardineException e) {
			success = false;
			// HTTP failures become a suffix of status code and phrase, e.g. 404 with "Not Found"
			// yields " (404 Not Found)".
			errMsg = " (" + e.getStatusCode() + " " + e.getResponsePhrase() + ")";
			e.printStackTrace();

		} catch (Exception e) {
			success = false;
			// Other failures use the localized message, which may be null; a null message leaves
			// the title untouched below.
			errMsg = e.getLocalizedMessage();
			e.printStackTrace();

		} finally {
			TransferPathNotifier.update(TransferPathBuilder.build(builder, false, false, innerPath,  toPath), innerPath,  ">>", toPath, builder);

			builder.setTicker(context.getString(R.string.cancel));
			builder.actions.clear();
			// Progress values are reset to 0 of 0 for both outcomes before the result is shown.
			builder.setProgress(0, 0, false);
			// Only a failure with a message logs it, puts it in the title, clears the content text
			// and rebuilds the transfer-path text from a fresh StringBuilder.
			if (!success && errMsg != null) {
				Log.e(TAG, "errorMsg: " + errMsg);
				builder.setTitle(errMsg);
				builder.setContentText(null);
				TransferPathNotifier.update(new StringBuilder(), innerPath,  ">>", toPath, builder);
			}
			builder.setWhen(System.currentTimeMillis());
			notifyShow(context, randomId, builder);
			// A successful download goes to cancelNotify with a 10000 delay; a failed one stays.
			if(success) cancelNotify(context, randomId, 10000);
		}

		Bundle bundle = new Bundle();
		bundle.putBoolean("succeed", success);
		return bundle;
	}
}
