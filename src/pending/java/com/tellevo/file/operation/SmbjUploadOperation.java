/*
 * Sends a local file to an SMB share through an SmbFile while a notification with a cancel action
 * is shown. execute reads the SmbFile, local source path, remote inner path and expected length
 * from the request, posts the notification, then calls connect and prepare before upload. An
 * exception from upload is caught and printed, while connect and prepare run outside the try, so
 * an exception from them leaves execute without reaching cancelNotify. No progress listener is
 * passed, so the notification is not updated before the finally block.
 */
package com.tellevo.file.operation;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.util.ArrayList;

import remote.SmbFile;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

import app.support4.StringUtils;

import compat.Lambda;

public class SmbjUploadOperation extends NotificationOperation {

	private static final String TAG = "JcifsUploadOperation";

	public static final String ACTION_UPLOAD_CANCEL = "com.tellevo.file.action.cifs.upload.cancel";

	public static final String PARAM_JCIFS = "jcifsFile";
	public static final String PARAM_FROM_PATH = "fromPath";
	public static final String PARAM_TO_INNER = "innerPath";
	public static final String PARAM_FILE_LENGTH = "file_length";

	@Override
	public Bundle execute(final Context context, Request request)
			throws RequestException, DataException, CustomRequestException {
		SmbFile smbFile = (SmbFile) request.getParcelable(PARAM_JCIFS);
		final String fromPath = request.getString(PARAM_FROM_PATH);
		final String innerPath = request.getString(PARAM_TO_INNER);
		final long fileLength = Math.max(request.getLong(PARAM_FILE_LENGTH), 1L);

		// display notification
		int randomId = randomId();

		ArrayList<Lambda.Action> actions = new ArrayList();

		Intent cancelIntent = new Intent(ACTION_UPLOAD_CANCEL);
		// Request code 1 with FLAG_UPDATE_CURRENT: a matching existing PendingIntent is kept and
		// its extras replaced.
		PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(context, 1, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		Lambda.Action actionC = new Lambda.Action(R.drawable.ic_action_cancel, context.getString(R.string.cancel), cancelPendingIntent);
		actions.add(actionC);

		Lambda.NotificationBuilder builder = buildNotification(
				context,
				fromPath,
				null,
				0,
				null,
				R.drawable.ic_notification_upload,
				true,
				actions,
				false,
				true);

		Notification notification = builder.build();
		notifyShow(context, randomId, notification);

        final String path = smbFile.getPath();
        final String to = innerPath != null ? StringUtils.join(path, innerPath) : path;
        final String server = to.startsWith("smb://") ? to.substring(6, to.length()) : to;

        File file = new File(fromPath);
        final String filePath;
        if (server.endsWith("/")) filePath = file.getName();
        else filePath = file.getName();

        smbFile.connect();

		smbFile.prepare();

		Bundle bundle = new Bundle();
		try { smbFile.upload(null, null, null, false); }
		catch (Exception e) { e.printStackTrace(); }
		finally {
			// Sets "succeed" to true on every path, including after a caught exception, then calls
			// cancelNotify with a 1000 delay.
			bundle.putBoolean("succeed", true);
			cancelNotify(context, randomId, 1000);
		}

		return bundle;
	}
}
