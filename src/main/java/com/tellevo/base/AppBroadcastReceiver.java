/*
 * Reacts to broadcasts in one of two modes fixed by the constructor. In mode 0, built with no
 * arguments, it tracks the network type, and each time a connectivity-change broadcast reports a
 * type different from the last one seen it calls showLongToast on each fragment in its payload
 * list. In mode 1, built around one DownloadOperation, it handles pause, resume and cancel actions
 * for that download through FileDownloader, and a cancel also deletes the download's files and
 * removes its notification. mode and payload are final, so the cast onReceive makes for each mode
 * stays valid for the receiver's whole life.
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

import cn.talbetor.base.BaseFragment;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadServiceProxy;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.tellevo.file.fragment.NetworkObserverFragment;
import com.tellevo.file.operation.DownloadOperation;

import app.format.NetworkTypeFormatter;

import utils.NetworkTypes;

public final class AppBroadcastReceiver extends BroadcastReceiver {

    /**
     * 0 selects connectivity tracking; onReceive sends every other value to the download branch,
     * not only 1.
     */
    public final int mode;
    /**
     * An ArrayList of NetworkObserverFragment in mode 0, or the DownloadOperation in mode 1. Casts
     * elsewhere depend on this pairing.
     */
    public final Object payload;
    /**
     * Last seen type, so broadcasts that repeat the same type raise no toast. In mode 1, the
     * download's notification id.
     */
    public int lastNetworkType;

    /**
     * Builds a download-mode receiver; the second argument goes into lastNetworkType and is read
     * only when a cancel action arrives.
     */
    public AppBroadcastReceiver(DownloadOperation downloadTask, int networkType) {
        mode = 1;
        payload = downloadTask;
        lastNetworkType = networkType;
    }

    /**
     * Equal to the mode the no-argument constructor sets.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * Seeds lastNetworkType with the application's current type, so the first broadcast after
     * construction raises toasts only if the type has changed since. The list starts empty; until
     * fragments are added, the type is still tracked but no toasts appear.
     */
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
                // In network mode any action other than a connectivity change is ignored and the
                // stored type is left as it was.
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                    int currentType = NetworkTypes.getNetworkType(context);
                    // Every element is cast to NetworkObserverFragment, so the list must hold
                    // nothing else.
                    ArrayList fragments = (ArrayList) this.payload;

                    // Example: last type 1 and the broadcast reports 1, so nothing happens; it
                    // reports 7, so lastNetworkType becomes 7 and each fragment gets "Net
                    // Disconnected"; a later broadcast reporting 3 then gives "Net Connected"
                    // followed by the formatted type.
                    if (this.lastNetworkType != currentType) {
                        this.lastNetworkType = currentType;

                        // Type 7 is the only value this code treats as disconnected; any other
                        // changed type takes the connected branch.
                        if (currentType == 7) {
                            Iterator iterator = fragments.iterator();
                            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                BaseFragment fragment = (NetworkObserverFragment) next;
                                Log.e("NetworkObserverFrag", "Net Disconnected");
                                fragment.showLongToast("Net Disconnected");
                            }
                        } else {
                            Iterator iterator = fragments.iterator();
                            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                BaseFragment fragment = (NetworkObserverFragment) next;
                                // The formatted type is joined with no separator, so the message
                                // runs straight from "Net Connected" into the formatter's text.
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
                // Reached for every mode other than 0, so payload must be a DownloadOperation
                // here.
                DownloadOperation downloadTask = (DownloadOperation) this.payload;
                String action = intent.getAction();
                // An action matching none of the pause, resume and cancel strings passes through
                // all three branches and does nothing.
                boolean isPause = "com.tellevo.file.action.download.pause".equals(action);
                FileDownloader downloadManager = FileDownloader.getImpl();

                if (isPause) {
                    // Pause pauses the task of this download id.
                    downloadManager.pause(downloadTask.downloadId);
                } else if ("com.tellevo.file.action.download.resume".equals(action)) {
                    // Resume starts a new task from the stored url, folder, path-as-directory
                    // flag and listener.
                    downloadTask.task = downloadTask.download(context,
                            downloadTask.url, downloadTask.downloadFolder,
                            downloadTask.pathAsDirectory, downloadTask.fileDownloadListener);
                } else if ("com.tellevo.file.action.download.cancel".equals(action)) {
                    // Cancel reads its path settings from downloadTask.task, so a task must
                    // already have been started through download before a cancel arrives.
                    int fileId = downloadTask.downloadId;
                    BaseDownloadTask info = downloadTask.task;

                    String filePath = info.getPath();

                    boolean useSuffix = info.isPathAsDirectory();

                    String suffix = info.getFilename();
                    if (filePath != null) {
                        // With path-as-directory set, the path is a folder and the filename is
                        // joined onto it by generateFilePath; otherwise the path is used as the
                        // file itself. A missing path, or a folder with no filename, leaves
                        // filePath null and no file is deleted.
                        if (useSuffix) {
                            if (suffix != null) {
                                filePath = FileDownloadUtils.generateFilePath(filePath, suffix);
                            } else {
                                filePath = null;
                            }
                        }
                    } else {
                        filePath = null;
                    }

                    // The task is paused before its stored data is cleared and its files deleted.
                    downloadManager.pause(fileId);

                    // Files are deleted only when the download service clears this id's data. Both
                    // the temp file and the final file are removed.
                    if (FileDownloadServiceProxy.getImpl().clearTaskData(fileId) && filePath != null) {
                        // getTempPath gives the path of the in-progress file that belongs to the
                        // final path.
                        File tempFile = new File(FileDownloadUtils.getTempPath(filePath));
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }

                        File file = new File(filePath);
                        if (file.exists()) {
                            file.delete();
                        }
                    }

                    // Cancel ends by removing the download's notification at once.
                    downloadTask.cancelNotify(context, this.lastNetworkType, 0L);
                }

                return;
            }
        }
    }
}
