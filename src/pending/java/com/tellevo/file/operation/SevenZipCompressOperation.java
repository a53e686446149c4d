/*
 * Compresses a list of source paths into one archive by handing the work to P7zService over a
 * bound binder. The paths come from a FilesList held in FilesListCache under the UUID passed in
 * the request, with nulls and duplicates dropped. execute blocks on a latch until the service
 * connects, registers a progress listener that updates a notification, then calls compress and
 * unbinds. On result 0 or 1 it asks MediaScanner to rescan the archive's folder, and it returns
 * the service result under "ErrCode".
 */
package com.tellevo.file.operation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.ParcelUuid;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.model.FilesList;

import com.tellevo.file.P7zService;
import com.tellevo.file.R;
import com.tellevo.file.file.ZipArchiver;
import com.tellevo.file.file.ZipUtils;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import cache.FilesListCache;

import util.AppLauncher;

import exception.RequestException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import event.RefreshEvent;

import files.FileExtensionReader;

import bus.MediaScanner;

import p7z.CompressListener;
import p7z.P7zInterface;

public class SevenZipCompressOperation extends NotifyOperation {
	public static final String PARAM_FILE_PATH_LIST = "filePathList";
	public static final String PARAM_ZIP_PATH = "path";
	public static final String PARAM_ZIP_PASSWORD = "password";
	public static final String PARAM_ZIP_ROOT_PATH = "root_path";
	public static final String PARAM_ZIP_TYPE = "type";
	private static final String TAG = "7ZipCompressOpt";
	/**
	 * Written on the connection callback thread and read by execute after the latch opens; set to
	 * null on disconnect.
	 */
	private P7zInterface p7zService;
	/**
	 * Set when the service process dies mid-call; it forces the result to -1 after the finally
	 * block.
	 */
	private boolean dead = false;

	@Override
	public Bundle execute(final Context context, final Request request)
			throws RequestException, DataException, CustomRequestException {
		Bundle ret = new Bundle();
		String rootPath = request.getString(PARAM_ZIP_ROOT_PATH);
		if (null == rootPath) {
			rootPath = "";
		}
		if (rootPath.length() > 0 && rootPath.endsWith("/")) {
			// the root path is left unchanged
		}
		final ParcelUuid parcelUuid = (ParcelUuid) request
				.getParcelable(PARAM_FILE_PATH_LIST);
		final FilesListCache mFilesCache = FilesListCache.getInstance();
		FilesList filesList = null;
		if (null != parcelUuid) {

			// The cache maps the request's UUID to the FilesList built by the caller.
			filesList = (FilesList) mFilesCache.get(parcelUuid.getUuid());
		}
		final String path = request.getString(PARAM_ZIP_PATH);
		final String password = request.getString(PARAM_ZIP_PASSWORD);
		String entriesType = request.getString(PARAM_ZIP_TYPE);
		// Null or empty type falls back to "zip".
		if (TextUtils.isEmpty(entriesType)) {
			entriesType = "zip";
		}

		// Keeps first-seen order and skips nulls and repeats, e.g. ["a","b","a",null] gives
		// ["a","b"]; contains makes this quadratic in the list size.
		final ArrayList<String> allSrc = new ArrayList<String>();
		if (filesList != null && filesList.filesPaths != null) {
			for (String s : (List<String>) filesList.filesPaths) {
				if (s != null) {
					if (!allSrc.contains(s)) {
						allSrc.add(s);
					}
				}
			}
		}
		// With nothing to compress, the service is never bound and the bundle has no "ErrCode"
		// key.
		if (allSrc.isEmpty()) {
			Log.e(TAG, "no input");
			return ret;
		}
		Random r = new Random(System.currentTimeMillis());
		// The notification id is random and may be negative; every later notify and cancel call in
		// this method uses it.
		final int notificationId = r.nextInt();
		ZipArchiver mZipArchiver = new ZipUtils(allSrc, path);
		if (null != password) {
			mZipArchiver.setPassword(password);
		}
		mZipArchiver.setType(entriesType);
		// Either callback releases the latch; the count check makes a second callback do nothing.
		final CountDownLatch latch = new CountDownLatch(1);
		ServiceConnection conn = null;
		Intent serviceIntent = new Intent(context, P7zService.class);
		conn = new ServiceConnection() {

			@Override
			public void onServiceDisconnected(ComponentName name) {
				p7zService = null;
				if (0 < latch.getCount())
					latch.countDown();
				Log.e(TAG, "onServiceDisconnected");

			}

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				Log.e(TAG,
						"onServiceConnected, isMainThread:"
								+ AppLauncher.isMainThread());
				p7zService = P7zInterface.Stub.asInterface(service);
				if (0 < latch.getCount())
					latch.countDown();
			}
		};
		// bindService returns at once and ServiceConnection callbacks arrive on the main thread,
		// so execute must run off the main thread or await below never returns.
		context.bindService(serviceIntent, conn, Context.BIND_AUTO_CREATE);
		try {
			latch.await();
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		int ret_code = -1;
		try {
			// Progress becomes a whole percent by integer division, e.g. 30 of 120 gives 25.
			p7zService.setProgressListener(new CompressListener.Stub() {

				@Override
				public void onProgress(String filePath, int progress, int total)
						throws RemoteException {
					Log.e(TAG, "onCompress: " + progress + "/" + total);
					if (null == filePath) {
						filePath = "";
					}
					showNotify(context, notificationId, filePath, progress
							* 100 / total, R.drawable.ic_notification_archive,
							null);
				}
			});
			// Blocks until the service finishes and returns its result code.
			ret_code = p7zService.compress(allSrc, path, entriesType, password);
		} catch (DeadObjectException dead1) {
			dead = true;
			ret_code = -1;
			Log.e(TAG, "onServiceConnected, DeadObjectException!!!");
			cancelNotify(context, notificationId, 0);
			dead1.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
			ret_code = -1;
		} finally {
			// Runs on every path so the binding is always released after the call.
			context.unbindService(conn);
		}
		Log.e(TAG, "dead: " + dead + ", isMainThread:"
				+ AppLauncher.isMainThread());
		if (dead)
			ret_code = -1;
		// Codes 0 and 1 both count as having produced an archive worth scanning.
		if ((ret_code == 0 || ret_code == 1) && !TextUtils.isEmpty(path)) {
			if (FileExtensionReader.isSupported(path)) {
				File resFile = new File(path);

				RefreshEvent event = new RefreshEvent();
				event.force = true;
				// The scan covers the folder holding the new archive, not the archive alone.
				event.path = resFile.getParent();
				MediaScanner.getInstance().scan(event);
			}
		}
		cancelNotify(context, notificationId, 0);

		ret.putInt("ErrCode", ret_code);
		return ret;
	}
}
