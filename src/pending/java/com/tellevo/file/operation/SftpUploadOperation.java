/*
 * Uploads one local file over SFTP through a TransferServer while showing its progress in a
 * notification. execute reads the server, local path, remote directory and expected length from
 * the request, posts a notification with a cancel action, then passes a JSch progress monitor to
 * upload; each count callback adds to the counter field, recomputes the percentage and reposts
 * under the same notification id. The finally block rewrites that notification with the outcome
 * and calls cancelNotify only on success. The result bundle carries a "succeed" flag, while length
 * and counter are instance fields written from the monitor callbacks.
 */
package com.tellevo.file.operation;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.u52c_2;
import android.support.v4.media.u52e_2;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;
import com.jcraft.jsch.SftpProgressMonitor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import remote.TransferServer;

import u242.TransferPathBuilder;
import u242.TransferPathNotifier;

import cn.talbetor.common.DeviceUtils;

import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;
import exception.RequestException;

import emoji.EmojiPopup;

import compat.Lambda;

public class SftpUploadOperation extends NotificationOperation {

	private static final String TAG = "SftpUploadOperation";

	/**
	 * Action of the broadcast Intent sent when the notification's cancel button is tapped.
	 */
	public static final String ACTION_UPLOAD_CANCEL = "com.tellevo.file.action.sftp.upload.cancel";

	/**
	 * Request keys read by execute: the Parcelable TransferServer, the local source path, the
	 * remote target directory and the expected byte count.
	 */
	public static final String PARAM_SFTP = "sftpFile";
	public static final String PARAM_FROM_PATH = "fromPath";
	public static final String PARAM_TO_INNER = "innerPath";
	public static final String PARAM_FILE_LENGTH = "file_length";

	/**
	 * Divisor for the percentage: seeded from the request, clamped to at least 1, and replaced by
	 * the monitor's max when init reports a positive one.
	 */
	private long length;
	/**
	 * Running sum of the increments passed to count.
	 */
	private long counter;

	@Override
	public Bundle execute(final Context context, Request request)
			throws RequestException, DataException, CustomRequestException {
		TransferServer transferServer = (TransferServer) request.getParcelable(PARAM_SFTP);
		final String fromPath = request.getString(PARAM_FROM_PATH);
		final String innerPath = request.getString(PARAM_TO_INNER);
		// Math.max turns a missing or zero length into 1 (0 becomes 1), so percent never gets a
		// zero total; a real length such as 4096 passes through unchanged.
		length = Math.max(request.getLong(PARAM_FILE_LENGTH), 1L);

		boolean success = true;

		// display notification
		int randomId = randomId();

		ArrayList<Lambda.Action> actions = new ArrayList();

		// The cancel button wraps a broadcast of ACTION_UPLOAD_CANCEL with request code 1; the
		// same action object is re-added on every progress update.
		Intent cancelIntent = new Intent(ACTION_UPLOAD_CANCEL);
		PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(context, 1, cancelIntent, NotifyOperation.flagUC);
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

		// Final copies let the anonymous monitor below capture the builder and the cancel action.
		final Lambda.NotificationBuilder builderF = builder;
		final Lambda.Action actionF = actionC;

		Notification notification = builder.build();
		notifyShow(context, randomId, notification);

        File file = new File(fromPath);

		final String path;
		// Builds the remote file path from innerPath and the local file name, passing an extra "/"
		// only when innerPath does not already end with one.
		if (innerPath.endsWith("/")) path = u52c_2.Ϳ(innerPath).append(file.getName()).toString();
		else path = u52e_2.Ϳ(innerPath, "/").append(file.getName()).toString();
		EmojiPopup.log("path: ", path, TAG);

		String err = null;
		try {
            transferServer.upload(fromPath, innerPath, new SftpProgressMonitor() {
				@Override
				public void init(int op, String src, String dest, long max) {
					// A non-positive max is ignored, so the clamped request length stays as the
					// divisor.
					if (max > 0) length = max;
				}

				@Override
				public boolean count(long count) {
					// Each call's argument is added to counter and the percentage is taken from
					// counter against length; if percent throws, the bar shows 0.
					counter += count;
					int p;
					try { p = (int) DeviceUtils.percent(counter, length); }
					catch (Exception e){ e.printStackTrace(); p = 0; }
					CharSequence contentText = String.format("Uploading... %d%%", p);
					builderF.setTitle(contentText);
					builderF.setContentText(innerPath);
					builderF.setTicker(contentText);
					// Clearing and re-adding the action keeps exactly one cancel button on each
					// repost.
					builderF.actions.clear();
					builderF.actions.add(actionF);
					builderF.setProgress(100, p, false);
					notifyShow(context, randomId, builderF);
					// Returning true tells JSch to keep going; returning false would abort the
					// transfer.
					return true;
				}

				@Override
				public void end() {

				}
			});

		} catch (IOException e) {
			success = false;
			e.printStackTrace();

		} catch (Exception e) {
			// Non-IO failures keep their localized message for the notification title; an
			// IOException leaves err null, so the title is not replaced.
			success = false;
			err = e.getLocalizedMessage();
			e.printStackTrace();

		} finally {
			TransferPathNotifier.update(TransferPathBuilder.build(builderF, false, false, fromPath,  innerPath), fromPath,  ">>", innerPath, builderF);

			// Actions are removed so the finished notification has no cancel button, and progress
			// is set to 100 on success or 0 on failure.
			builderF.actions.clear();
			builderF.setProgress(100, success ? 100 : 0, false);
			// On success the progress values are then reset to 0 of 0, replacing the full bar just
			// set.
			if(success) builderF.setProgress(0, 0, false);
			else if (err != null) {
				builderF.setTitle(err);
				builderF.setContentText(null);
				builderF.setSubText(fromPath.concat(">>").concat(innerPath));
			}
			builderF.setWhen(System.currentTimeMillis());
			notifyShow(context, randomId, builderF);
			// Only a successful upload's notification goes to cancelNotify with a 10000 delay; a
			// failed one stays.
			if(success) cancelNotify(context, randomId, 10000);
		}

		// Callers read the outcome from the "succeed" key.
		Bundle bundle = new Bundle();
		bundle.putBoolean("succeed", success);
		return bundle;
	}
}
