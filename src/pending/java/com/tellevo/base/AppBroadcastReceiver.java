/*
 * One receiver class with two jobs, chosen by which constructor built it. Mode 0, from the
 * no-argument constructor, holds a list of NetworkAwareFragment and toasts every entry when a
 * connectivity broadcast shows a changed network type. Mode 1 holds a DownloadTask and acts on the
 * pause, resume and cancel actions for that download through DownloadManagerHolder.instance. The
 * download branch does not check the action for null and does not check its arguments. Both modes
 * keep lastNetworkType: mode 0 updates it on each change, and mode 1 only passes it on when it
 * reschedules a cancelled task.
 */
package com.tellevo.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.core.MainApplication;

import checks.Intrinsics;

import app.fileops.DownloadTask;

import downloader.DownloadDao;
import downloader.DownloadDatabase;
import downloader.DownloadInfo;
import downloader.DownloadManager;
import downloader.DownloadManagerHolder;

import fileutils.DownloadUtils;

import app.format.NetworkTypeFormatter;

import utils.NetworkTypes;

public final class AppBroadcastReceiver extends BroadcastReceiver {

    /**
     * 0 for the network observer and 1 for download actions; onReceive treats every value other
     * than 0 as the download mode.
     */
    public final int mode;
    /**
     * Its type follows mode: an ArrayList of fragments to notify in mode 0, the DownloadTask in
     * mode 1. onReceive casts it with no type check.
     */
    public final Object payload;
    /**
     * In mode 0 this starts from the application's network type when the receiver is built.
     */
    public int lastNetworkType;

    public AppBroadcastReceiver(DownloadTask downloadTask, int networkType) {
        mode = 1;
        payload = downloadTask;
        lastNetworkType = networkType;
    }

    public static final int DEFAULT_MODE = 0;

    public AppBroadcastReceiver() {
        mode = 0;
        lastNetworkType = NetworkTypes.getNetworkType(MainApplication.getApplication());
        payload = new ArrayList();
    }

    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                    int currentType = NetworkTypes.getNetworkType(context);
                    ArrayList fragments = (ArrayList) this.payload;

                    // Only a change of type notifies anyone. For example, with last type 1, a
                    // broadcast giving 7 stores 7 and toasts each fragment; a second broadcast
                    // giving 7 does nothing.
                    if (this.lastNetworkType != currentType) {
                        this.lastNetworkType = currentType;

                        // Type 7 takes the disconnected branch; every other value is reported as
                        // connected, with NetworkTypeFormatter's text for that type appended.
                        if (currentType == 7) {
                            Iterator iterator = fragments.iterator();
                            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                // Each element must be a NetworkAwareFragment, or the cast throws;
                                // the toast itself comes from BaseFragment.showLongToast.
                                BaseFragment fragment = (NetworkAwareFragment) next;
                                Log.e("NetworkObserverFrag", "Net Disconnected");
                                fragment.showLongToast("Net Disconnected");
                            }
                        } else {
                            Iterator iterator = fragments.iterator();
                            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                BaseFragment fragment = (NetworkAwareFragment) next;
                                Log.e("NetworkObserverFrag", "Net Connected".concat(
                                        NetworkTypeFormatter.format(currentType)));
                                fragment.showLongToast("Net Connected".concat(
                                        NetworkTypeFormatter.format(currentType)));
                            }
                        }
                    }
                }

                return;
            default: {
                // From here on the receiver is the download mode; the action string picks pause,
                // resume or cancel, and it ignores any other action.
                DownloadTask downloadTask = (DownloadTask) this.payload;
                String action = intent.getAction();
                boolean isPause = "com.tellevo.file.action.download.pause".equals(action);
                DownloadManager downloadManager = DownloadManagerHolder.instance;

                if (isPause) {
                    downloadManager.stopNotification(downloadTask.id);
                } else if ("com.tellevo.file.action.download.resume".equals(action)) {
                    // Resume replaces the task's info with a freshly built one from the task's
                    // stored url, directory, file name and options.
                    downloadTask.info = DownloadTask.createInfo(context,
                            downloadTask.url, downloadTask.directory,
                            downloadTask.fileName, downloadTask.options);
                } else if ("com.tellevo.file.action.download.cancel".equals(action)) {
                    int fileId = downloadTask.id;
                    DownloadInfo info = downloadTask.info;

                    // The target path is null when info.path is null, or when a suffix is required
                    // but missing; otherwise it is the path, with the suffix appended when
                    // useSuffix is set.
                    String filePath = info.path;

                    boolean useSuffix = info.useSuffix;

                    String suffix = info.suffix;
                    int utilState = DownloadUtils.state;
                    if (filePath != null) {
                        if (useSuffix) {
                            if (suffix != null) {
                                filePath = DownloadUtils.appendSuffix(filePath, suffix);
                            } else {
                                filePath = null;
                            }
                        }
                    } else {
                        filePath = null;
                    }

                    // The notification is stopped before any file is touched.
                    downloadManager.stopNotification(fileId);

                    // Files are deleted only when the DAO reports this id completed: first the
                    // temp path derived from the file path, then the file itself.
                    if (((DownloadDao) DownloadDatabase.instance.dao).isCompleted(fileId)) {
                        File tempFile = new File(DownloadUtils.getTempPath(filePath));
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }

                        File file = new File(filePath);
                        if (file.exists()) {
                            file.delete();
                        }
                    }

                    // The cancelled task is then scheduled again with the stored network type and
                    // a delay of 0.
                    downloadTask.schedule(this.lastNetworkType, 0L, context);
                }

                return;
            }
        }
    }
}
