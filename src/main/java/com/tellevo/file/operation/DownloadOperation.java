/*
 * Downloads a URL into a folder with FileDownloader and keeps a progress notification up to date,
 * with pause, resume and cancel buttons. execute reads the URL and folder from the request and
 * builds the button actions plus a broadcast receiver that maps each button broadcast to a pause,
 * restart or clear call. It then resolves a file name from the URL and a Content-Disposition
 * header, and starts the task through download. The receiver and the listener share the instance
 * fields url, downloadFolder, task, downloadId, fileDownloadListener and proInt, so they see
 * whatever execute last stored there. initDownloader configures the shared FileDownloader that
 * download reaches through getImpl().
 */
package com.tellevo.file.operation;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.FileUtil;

import com.tellevo.file.R;
import com.tellevo.file.activity.IntentChooser;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FilenameUtils;

import files.FileExtensionReader;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import com.tellevo.file.file.FileType;

import cn.talbetor.common.DeviceUtils;

import connection.ThumbnailLoader;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import compat.Lambda;
import androidx.core.app.NotificationCompat.Action;

import http.HttpClient;
import http.HttpClientBuilder;
import http.HttpRequest;

import client.HttpClientFactory;

import server.HotspotHttpServer;

/**
 * 
 * 功能描述：下载<br>
 * 
 */
public class DownloadOperation extends NotificationOperation {
	private static final String TAG = "DownloadOperation";
	public static final boolean DEBUG = false;

	/**
	 * Extra key under which every control broadcast carries downloadId.
	 */
	public static final String DOWNLOAD_ID = "downloadId";

	/**
	 * Broadcast actions fired by the notification buttons and matched by the receiver that execute
	 * registers.
	 */
	public static final String ACTION_DOWNLOAD_PAUSE = "com.tellevo.file.action.download.pause";
	public static final String ACTION_DOWNLOAD_RESUME = "com.tellevo.file.action.download.resume";
	public static final String ACTION_DOWNLOAD_CANCEL = "com.tellevo.file.action.download.cancel";

	public static final String PARAM_URL = "url";
	public static final String PARAM_DOWNLOAD_FOLDER = "downloadFolder";

	/**
	 * Set by execute and read again later, by the receiver when restarting and by the listener for
	 * the notification text.
	 */
	public String url;

	/**
	 * Holds the target folder until a file name is resolved, then the full file path, with
	 * pathAsDirectory switched to false to match.
	 */
	public String downloadFolder;
	public BaseDownloadTask task;// 当前下载任务

	// 下载的Id
	public int downloadId;

	/**
	 * Created in execute and passed again on resume, so a restarted task keeps updating the same
	 * notification.
	 */
	public FileDownloadListener fileDownloadListener;

	/**
	 * Last percentage shown; a callback with an unknown total (totalBytes <= 0) shows this
	 * previous value again.
	 */
	private int proInt;

	/**
	 * True passes the path as a folder and lets the library choose the file name; false passes it
	 * as the complete target file.
	 */
	public boolean pathAsDirectory = true;

	/**
	 * Creates the task with the device User-Agent header, starts it and returns it, so callers can
	 * read its id and path.
	 */
	public BaseDownloadTask download(Context context, String url, String path, boolean pathAsDirectory,
			FileDownloadListener fileDownloadListener) {
		BaseDownloadTask task = FileDownloader.getImpl().create(url)
				.setPath(path, pathAsDirectory).setListener(fileDownloadListener);
		task.addHeader("User-Agent", DeviceUtils.getUserAgent(context));
		task.start();
		return task;
	}

	/**
	 * Returns null without a context; otherwise wraps an ACTION_VIEW intent for the file in
	 * IntentChooser, typed from the detected content rather than the name.
	 */
	private PendingIntent getOpenFilePendingIntent(Context context, String path) {
		if (context == null) {
			return null;
		}
		FileExtensionReader.checkPath(path);
		File file = new File(path);

		Intent intent = new Intent(Intent.ACTION_VIEW);
		// 获取mime type
		String mimeType = null;

		// 获取文件类型
		FileType type = FileUtil.detectFileType(path);
		if (type != null) {
			// The dummy base name turns the detected extension into a file name for the MIME
			// lookup; a ZIP ending in .apk is reported as an Android package instead.
			mimeType = FileUtil.getMimeType("test." + type.extension, true);
			if (FileType.ZIP == type && path != null && path.endsWith(".apk")) {
				mimeType = "application/vnd.android.package-archive";
			}
		}
		if (TextUtils.isEmpty(mimeType)) {
			mimeType = "*/*";
		}
		String dataType = mimeType;
		intent.setDataAndType(Uri.fromFile(file), dataType);

		Intent wrapperIntent = new Intent(context.getApplicationContext(),
				IntentChooser.class);
		wrapperIntent.putExtra("intent", intent);
		wrapperIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);

		int flag = NotifyOperation.flagUC;
		// Keying the request code on path.hashCode() keeps intents for different finished files
		// from replacing each other.
		PendingIntent contentIntent = PendingIntent.getActivity(context, path.hashCode(),
				wrapperIntent, flag);
		return contentIntent;
	}

	/**
	 * Installs a connection creator with a 60 second read timeout; if any step throws, it falls
	 * back to the default setup, and the thread limit is applied in both cases.
	 */
	public static void initDownloader(Application app) {
		boolean flag = false;
		try {
			HttpClient.Builder builder = HttpClientFactory.get().newBuilder();
			builder.setReadTimeout(60L, TimeUnit.SECONDS);
			FileDownloader.setupOnApplicationOnCreate(app).connectionCreator(
					new ThumbnailLoader.Builder(builder)).commit();
		} catch (Exception e) {
			flag = true;
			e.printStackTrace();
		}
		if (flag) {
			FileDownloader.setup(app);
		}
		FileDownloader.getImpl().setMaxNetworkThreadCount(300);
	}

	@Override
	public Bundle execute(final Context context, Request request)
			throws RequestException, DataException, CustomRequestException {
		url = request.getString(PARAM_URL);
		downloadFolder = request.getString(PARAM_DOWNLOAD_FOLDER);

		// Without a folder, the download goes to Download under internal storage, which is created
		// when missing.
		if (TextUtils.isEmpty(downloadFolder)) {
			File file = new File(FileUtil.getInternalStorageDir(context), "Download");
			if (!file.exists()) {
				file.mkdirs();
			}

			downloadFolder = file.getAbsolutePath();
		}

		Bundle bundle = new Bundle();
		// Without a URL nothing is started and an empty bundle is returned.
		if (TextUtils.isEmpty(url) || TextUtils.isEmpty(downloadFolder)) {
			return bundle;
		}

		// One random id serves the progress, paused, cancel and error notifications, so each
		// replaces the previous one.
		final int notifyId = randomId();
		String fileName = null;
		final Action pauseAction;
		final Action resumeAction;
		final Action canelAction;
		final BroadcastReceiver ControlReceiver;
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_DOWNLOAD_PAUSE);
		filter.addAction(ACTION_DOWNLOAD_RESUME);
		filter.addAction(ACTION_DOWNLOAD_CANCEL);
		// Pause goes through the stored downloadId; resume starts a task again for the same url,
		// path and listener; cancel clears the task's record and file at its path, removes the
		// notification and unregisters this receiver.
		ControlReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, final Intent intent) {
				String action = intent.getAction();
				if (ACTION_DOWNLOAD_PAUSE.equals(action)) {
					FileDownloader.getImpl().pause(downloadId);
				} else if (ACTION_DOWNLOAD_RESUME.equals(action)) {
					task = download(context, url, downloadFolder,
							pathAsDirectory, fileDownloadListener);
				} else if (ACTION_DOWNLOAD_CANCEL.equals(action)) {
					FileDownloader.getImpl().clear(downloadId, task.getPath());
					cancelNotify(context, notifyId, 0);
					try {
						context.unregisterReceiver(this);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		};

		// Only pause and cancel start in the list; resume is kept aside and swapped in by the
		// paused callback.
		ArrayList<Action> actions = new ArrayList<Action>();
		Intent pauseIntent = new Intent(
				ACTION_DOWNLOAD_PAUSE);
		pauseIntent.putExtra(DownloadOperation.DOWNLOAD_ID,
				downloadId);
		PendingIntent mainIntent = PendingIntent.getBroadcast(context, 1,
				pauseIntent, NotifyOperation.flagUC);

		String title = context.getString(R.string.pause);
		pauseAction = new Action(R.drawable.ic_action_cancel, title,
				mainIntent);
		actions.add(pauseAction);

		Intent resumeIntent = new Intent(
				ACTION_DOWNLOAD_RESUME);
		resumeIntent.putExtra(DownloadOperation.DOWNLOAD_ID,
				downloadId);
		mainIntent = PendingIntent.getBroadcast(context, 1, resumeIntent,
				NotifyOperation.flagUC);

		title = context.getString(R.string.resume);
		resumeAction = new Action(R.drawable.ic_action_cancel, title,
				mainIntent);
		Intent cancelIntent = new Intent(
				ACTION_DOWNLOAD_CANCEL);
		cancelIntent.putExtra(DownloadOperation.DOWNLOAD_ID,
				downloadId);
		mainIntent = PendingIntent.getBroadcast(context, 1, cancelIntent,
				NotifyOperation.flagUC);
		title = context.getString(R.string.cancel);
		canelAction = new Action(R.drawable.ic_action_cancel, title,
				mainIntent);
		actions.add(canelAction);

		if (this.url.contains("/")) {
			fileName = this.url.substring(this.url.lastIndexOf("/") + 1,
					this.url.length());
		}
		try {
			URL newUrl = new URL(url);
			fileName = FilenameUtils.getName(newUrl.getPath());
			Log.e(TAG, "fileName: " + fileName);

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A separate blocking GET is made only to read Content-Disposition; any failure keeps the
		// name found so far, and getName keeps just the last path segment.
		try {
			HttpClient httpClient = new HttpClient(new HttpClientBuilder());
			HttpRequest request0 = new HttpRequest(new okhttp3.Request.Builder()
					.url(url)
					.get()
					.build());
			String header = httpClient.newCall(request0).execute()
					.getHeader("Content-Disposition");
			if (!TextUtils.isEmpty(header)) {
				fileName = FilenameUtils.getName(HotspotHttpServer.parseFileName(header));
				Log.e(TAG, "header fileName: " + fileName);
			}

		} catch (SocketException e2) {
			e2.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An empty name, "." or ".." leaves the folder as the target; any other name becomes the
		// full file path.
		if (!TextUtils.isEmpty(fileName) && !".".equals(fileName)
				&& !"..".equals(fileName)) {
			downloadFolder = new File(downloadFolder, fileName)
					.getAbsolutePath();
			pathAsDirectory = false;
		}
		final Lambda.NotificationBuilder notificationBuilder = buildNotification(
				context, url, null, 0, null,
				R.drawable.ic_notification_download, true, actions, false, true);
		final Notification notification = notificationBuilder
				.build();
		final Action pauseAction0 = pauseAction;
		final Action resumeAction0 = resumeAction;
		final Action canceAction0 = canelAction;
		fileDownloadListener = new FileDownloadListener() {

			@Override
			public void pending(BaseDownloadTask task, int soFarBytes,
					int totalBytes) {
			}

			@Override
			public void progress(BaseDownloadTask task, int soFarBytes,
					int totalBytes) {
				// getSpeed reports KB/s, so multiplying by 1024 gives bytes per second for
				// formatSize.
				if (totalBytes > 0) {
					try {
						proInt = (int) DeviceUtils
								.getPercent(soFarBytes, totalBytes);

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				String title = String.format("Downloading... %d%%   %s/s",
						proInt, FileUtil.formatSize(task.getSpeed() * 1024));
				notificationBuilder.setContentTitle(title);
				notificationBuilder.setContentText(url);
				notificationBuilder.setTicker(title);
				// While running, the buttons are pause and cancel.
				notificationBuilder.actions.clear();
				notificationBuilder.actions.add(pauseAction0);
				notificationBuilder.actions.add(canceAction0);

				notificationBuilder.setProgress(100, proInt, false);
				notifyShow(context, notifyId, notificationBuilder);
			}

			@Override
			public void connected(BaseDownloadTask task, String etag,
					boolean isContinue, int soFarBytes, int totalBytes) {
			}

			@Override
			public void completed(BaseDownloadTask task) {
				// The open intent is built before the progress notification is removed. Completion
				// is posted under a new random id, and the receiver is unregistered because the
				// buttons no longer apply.
				PendingIntent openFilePendingIntent = getOpenFilePendingIntent(
						context, task.getPath());
				cancelNotify(context, notifyId, 0);
				showNotify(context, rmd.nextInt(), "Download completed:" + url,
						openFilePendingIntent, Integer.MIN_VALUE,
						R.drawable.ic_notification_download, false, null, false, false);
				if (ControlReceiver != null) {
					try {
						context.unregisterReceiver(ControlReceiver);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void paused(BaseDownloadTask task, int soFarBytes,
					int totalBytes) {
				if (totalBytes > 0) {
					try {
						proInt = (int) DeviceUtils
								.getPercent(soFarBytes, totalBytes);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				String title = String.format("Download paused %d%%   %s/s",
						proInt, FileUtil.formatSize(task.getSpeed() * 1024));
				notificationBuilder.setContentTitle(title);
				notificationBuilder.setContentText(url);
				notificationBuilder.setTicker(title);
				// While paused, the buttons become resume and cancel.
				notificationBuilder.actions.clear();
				notificationBuilder.actions.add(resumeAction0);
				notificationBuilder.actions.add(canceAction0);
				notificationBuilder.setProgress(100, proInt, false);
				notifyShow(context, notifyId, notificationBuilder);
			}

			@Override
			public void error(BaseDownloadTask task, Throwable e) {
				// The error replaces the progress notification under the same id, and the receiver
				// is dropped so its buttons stop working.
				showNotify(context, notifyId, "error:" + e.toString(), 0,
						R.drawable.ic_notification_download, null, false, false);
				try {
					context.unregisterReceiver(ControlReceiver);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void warn(BaseDownloadTask task) {
			}

			@Override
			public void retry(final BaseDownloadTask task,
					final Throwable ex, final int retryingTimes,
					final int soFarBytes) {
			}

			@Override
			public void blockComplete(BaseDownloadTask task) {
			}
		};

		// Unregister failures, such as for a receiver that was never registered, are caught so
		// registration still goes ahead before the task starts.
		try {
			context.unregisterReceiver(ControlReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			context.registerReceiver(ControlReceiver, filter);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// downloadId is read only after the task exists; the receiver uses it later for pause and
		// cancel.
		task = download(context, url, downloadFolder, pathAsDirectory,
				fileDownloadListener);

		// 获取ID,这个ID很重要
		// 有了这个ID，你可以方便的操作一些东西
		downloadId = task.getId();

		// The initial notification comes from the builder before any progress callback changes it,
		// and the returned bundle stays empty.
		notifyShow(context, notifyId, notification);

		return bundle;
	}

}
