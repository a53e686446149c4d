/*
 * Downloads a remote file through an SmbFile into a local path while showing a progress
 * notification with a cancel action. execute reads the SmbFile, remote path, local target and
 * expected length from the request, posts the notification, and gives download a DaoMaster
 * listener whose onProgress recomputes the percentage and reposts under the same id. Any exception
 * from download is caught and printed, and the finally block calls cancelNotify with a 1000 delay
 * on every path. The returned Bundle is empty, so no "succeed" key is set.
 */
package com.tellevo.file.operation;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.util.ArrayList;

import remote.SmbFile;

import cn.talbetor.common.DeviceUtils;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

import compat.Lambda;

import listener.DaoMaster;

public class SmbjDownloadOperation extends NotificationOperation {

	private static final String TAG = "JcifsDownloadOperation";

	public static final String ACTION_DOWNLOAD_CANCEL = "com.tellevo.file.action.cifs.download.cancel";

	public static final String PARAM_JCIFS = "jcifsFile";
	public static final String PARAM_FROM_INNER = "innerPath";
	public static final String PARAM_TO_PATH = "toPath";
	public static final String PARAM_FILE_LENGTH = "file_length";

	@Override
	public Bundle execute(final Context context, Request request)
			throws RequestException, DataException, CustomRequestException {
		SmbFile smbFile = (SmbFile) request.getParcelable(PARAM_JCIFS);
		final String toPath = request.getString(PARAM_TO_PATH);
		final String innerPath = request.getString(PARAM_FROM_INNER);
		// Percentages use this request length, clamped to at least 1 (0 becomes 1), rather than
		// the max passed to onProgress.
		final long fileLength = Math.max(request.getLong(PARAM_FILE_LENGTH), 1L);

		// display notification
		int randomId = randomId();

		final ArrayList<Lambda.Action> actions = new ArrayList();

		Intent cancelIntent = new Intent(ACTION_DOWNLOAD_CANCEL);
		// Request code 1 with FLAG_UPDATE_CURRENT: a matching existing PendingIntent is kept and
		// its extras replaced.
		PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(context, 1, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		Lambda.Action actionC = new Lambda.Action(R.drawable.ic_action_cancel, context.getString(R.string.cancel), cancelPendingIntent);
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

		final Lambda.Action actionF = actionC;

		Notification notification = builder.build();
		notifyShow(context, randomId, notification);

		try {
			smbFile.download(innerPath, toPath, new DaoMaster() {
				@Override
				public void onProgress(long finished, long max) {
					int p;
					try { p = (int) DeviceUtils.percent(finished, fileLength); }
					catch (Exception e) { e.printStackTrace(); p = 0; }
					CharSequence contentText = String.format("Downloading... %d%%", p);
					builder.setTitle(contentText);
					builder.setContentText(innerPath);
					builder.setTicker(contentText);
					// Clearing then re-adding the cancel action keeps exactly one button on each
					// repost.
					builder.actions.clear();
					builder.actions.add(actionF);
					builder.setProgress(100, p, false);
					notifyShow(context, randomId, builder);
				}
			});

		}
		catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs after success and failure alike, so the notification always goes to
			// cancelNotify and no error text is shown.
			cancelNotify(context, randomId, 1000);
		}

		Bundle bundle = new Bundle();
		return bundle;
	}
}
