/*
 * Extracts all entries of an archive named in a request into a target folder, showing progress in
 * a notification. It returns the outcome in a Bundle. execute resolves the target path, then posts
 * a notification with a cancel action. A locally registered receiver turns that action's broadcast
 * into a cancel request on the ZipUtils instance. The archive is listed, then extracted, and each
 * progress callback updates the same notification id. Afterwards the final status is posted, a
 * media scan of the target is requested, and the thread priority and notification are restored in
 * the finally block.
 */
package com.tellevo.file.operation;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tellevo.file.R;
import com.tellevo.file.file.ZipArchiver;
import com.tellevo.file.file.ZipUtils;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import files.FileExtensionReader;

import bus.MediaScanner;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import androidx.core.app.NotificationCompat.Action;

import event.RefreshEvent;

public class SevenZipExtractAllOperation extends NotifyOperation {
	/**
	 * Keys under which the result Bundle reports whether the archive is encrypted and whether a
	 * wrong password was detected.
	 */
	public static final String NAME_HAS_PASSWORD = "hasPassword";
	public static final String NAME_WRONG_PASSWORD = "wrongPassword";

	public static final String PARAM_ZIP_PATH = "zipPath";
	public static final String PARAM_EXTRACT_PATH = "extractPath";
	public static final String PARAM_ZIP_PASSWORD = "password";
	public static final String PARAM_CHARSET = "charset";
	/**
	 * Result codes of the archiver; the abort branch below compares with the literal 255, the
	 * value of RET_USER_STOP.
	 */
	private static final int RET_COMMAND = 7;
	private static final int RET_FAULT = 2;
	private static final int RET_MEMORY = 8;
	private static final int RET_SUCCESS = 0;
	private static final int RET_USER_STOP = 255;
	private static final int RET_WARNING = 1;
	private static final String TAG = "7ZipExtractAllOperation";
	/**
	 * Last progress percent seen by the listener, kept so the abort message shows where extraction
	 * stopped.
	 */
	private int proInt;
	private boolean extaractOnebyOne = false;

	/**
	 * Broadcast action and extra used by the notification's cancel button; only operate value 1
	 * triggers a cancel.
	 */
	public static final String ACTION_7Z = "example.filemanager.action.7z";

	public static final String INTENT_7Z_OPERATE = "operate";
	public static final int INTENT_7Z_OPERATE_CANCEL = 1;

	@Override
	public Bundle execute(final Context context, Request request)
			throws RequestException, DataException, CustomRequestException {
		boolean success = false;
		String zipPath = request.getString(PARAM_ZIP_PATH);
		String extractPath = request.getString(PARAM_EXTRACT_PATH);
		String password = request.getString(PARAM_ZIP_PASSWORD);
		request.getString(PARAM_CHARSET);

		Bundle ret = new Bundle();
		if (zipPath != null) {
			int oldThreadPriority = Process.getThreadPriority(Process.myTid());

			// One random id is shared by every showNotify call and the final cancelNotify, so all
			// updates replace a single notification.
			final Random r = new Random(System.currentTimeMillis());
			final int notificationId = r.nextInt();

			try {
				// raise the priority while extracting
				Process.setThreadPriority(-10);
				File zipFile = new File(zipPath);
				if (zipFile.exists()) {
					// With no target given, the archive's parent folder plus its name is used,
					// with its last extension stripped. For example, /sdcard/a.7z extracts to
					// /sdcard/a/. A file named exactly ".zip" stays whole.
					if (extractPath == null) {
						File parent = zipFile.getParentFile();
						if (parent != null) {
							extractPath = parent.getAbsolutePath();
							String zipName = zipFile.getName();
							if (zipName.lastIndexOf('.') > 0) {
								zipName = zipName.substring(0,
										zipName.lastIndexOf('.'));
							}
							if (extractPath.endsWith("/")) {
								extractPath += zipName;
							} else {
								extractPath += "/" + zipName;
							}
						}
					}

					if (!extractPath.endsWith(File.separator)) {
						extractPath += File.separator;
					}

					// When set, this returns success and the resolved path before any notification
					// or extraction happens.
					if (extaractOnebyOne) {
						ret.putBoolean("boolean", true);
						ret.putString("path", extractPath);
						return ret;
					}

					ArrayList<Action> actions = new ArrayList<Action>();
					Intent it = new Intent(ACTION_7Z);
					it.putExtra(INTENT_7Z_OPERATE, INTENT_7Z_OPERATE_CANCEL);
					// Request code 1 together with the extra makes the button broadcast ACTION_7Z
					// with operate=1, which the receiver below handles.
					PendingIntent pintent = PendingIntent.getBroadcast(context,
							INTENT_7Z_OPERATE_CANCEL, it, flagUC);
					String cancel = context.getString(R.string.cancel);
					actions.add(new Action(R.drawable.ic_action_cancel, cancel,
							pintent));

					showNotify(context, notificationId, zipPath, 0,
							R.drawable.ic_notification_unarchive, true, actions);

					final ZipUtils archiver = new ZipUtils(
							zipFile.getAbsolutePath(), extractPath);

					IntentFilter filter = new IntentFilter();
					filter.addAction(ACTION_7Z);
					BroadcastReceiver rec = new BroadcastReceiver() {

						@Override
						public void onReceive(Context context, Intent intent) {
							if (!ACTION_7Z.equals(intent.getAction())) {
								return;
							}
							int operate = intent.getIntExtra(
									INTENT_7Z_OPERATE, -1);
							switch (operate) {
							case INTENT_7Z_OPERATE_CANCEL:
								Toast.makeText(context,
										zipPath + " Extract abort.",
										Toast.LENGTH_SHORT).show();
								archiver.cancelExtract();
								break;
							}
						}
					};
					// The receiver is registered before listing so a cancel pressed during list()
					// is already seen by the isCancelExtract check.
					context.registerReceiver(rec, filter);

					if (!TextUtils.isEmpty(password)) {
						archiver.setPassword(password);
					}
					// the list result stands when the extraction was cancelled
					int ret_code = archiver.list();

					showNotify(context, notificationId, zipPath, 0,
							R.drawable.ic_notification_unarchive, null);
					ZipArchiver.ArchiveProgressListener listener = new ZipArchiver.ArchiveProgressListener() {
						@Override
						public void onProgress(float percent,
								String curFile_file) {
							// The percent is treated as a fraction and truncated, so 0.427 becomes
							// 42.
							proInt = (int) (percent * 100);
							if (curFile_file == null)
								curFile_file = "";
							showNotify(context, notificationId,
									curFile_file, proInt,
									R.drawable.ic_notification_unarchive,
									null);
						}
					};
					final int cacaheleSize = 500;
					// Extraction is skipped if cancelled while listing, leaving ret_code as the
					// list result.
					if (!archiver.isCancelExtract()) {
						ret_code = archiver.extract(listener, cacaheleSize);
					}
					// An archive that cannot be opened has its notification removed at once, with
					// no delay.
					if (archiver.isCanNotOpen()) {
						cancelNotify(context, notificationId, 0);
					}
					ret.putBoolean(NAME_WRONG_PASSWORD,
							archiver.isWrongPwdPosted());
					context.unregisterReceiver(rec);
					boolean hasPassword = archiver.hasPassword();
					// Success wins first, then the password case over abort. Any other nonzero
					// code shows no final message, and the notification is still removed in
					// finally.
					if (ret_code == 0) {
						String message = zipFile.getName()
								+ " Extract success.";
						showNotify(context, notificationId, message, 100,
								R.drawable.ic_notification_unarchive, null);
					} else if (hasPassword) {
						String message = zipPath
								+ " "
								+ (!TextUtils.isEmpty(password) ? "Extract wrong password!"
										: "Extract need password!");
						showNotify(context, notificationId, message, null,
								R.drawable.ic_notification_unarchive, null);
					} else if (255 == ret_code) {
						String message = zipFile.getName()
								+ " Extract abort.";
						showNotify(context, notificationId, message,
								proInt, R.drawable.ic_notification_unarchive,
								null);
					}
					// Both scans are forced. When FileExtensionReader accepts the target path, its
					// parent folder is scanned as well.
					if (!TextUtils.isEmpty(extractPath)) {
						RefreshEvent event = new RefreshEvent();
						event.force = true;
						event.path = extractPath;
						MediaScanner.getInstance().scan(event);
						if (FileExtensionReader.isSupported(extractPath)) {
							File resFile = new File(extractPath);

							event = new RefreshEvent();
							event.force = true;
							event.path = resFile.getParent();
							MediaScanner.getInstance().scan(event);
						}
					}
					// The flag means the run completed, not that extraction succeeded; callers
					// read ErrCode for that.
					success = true;

					ret.putBoolean(NAME_HAS_PASSWORD, hasPassword);
					ret.putInt("ErrCode", ret_code);
					if (ret_code != 0) {
						Log.e(TAG, zipFile.getAbsolutePath() + " extract ret:"
								+ ret_code + " has Password:"
								+ archiver.hasPassword());
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				Process.setThreadPriority(oldThreadPriority);
				// The final status message stays visible until this delayed cancel of 3000 runs.
				cancelNotify(context, notificationId, 3000);
			}
		}

		// A null zipPath or a missing file also ends here with boolean false.
		ret.putBoolean("boolean", success);
		if (success) {
			ret.putString("path", extractPath);
		}
		return ret;
	}
}
