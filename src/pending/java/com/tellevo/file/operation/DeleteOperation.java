/*
 * Deletes the files and folders named by a request (a cached list found through a ParcelUuid, a
 * single path, or both) while a notification shows progress. When the heap limit exceeds 500 MiB,
 * execute first hands every path to doDelete. doDelete lets a FileCollector gather their contents,
 * then removes files and folders on a thread pool in batches fed by fillTask, and shared atomic
 * counters drive the percentage. A broadcast carrying the cancel code stops the pool and the
 * collector. Unless canceled, execute then walks the list and the path one by one with a root
 * fallback, posts RefreshEvents for the parent folders and returns a result Bundle.
 */
package com.tellevo.file.operation;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.FileUtil;
import cn.talbetor.model.FilesList;

import com.tellevo.file.R;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import files.FileExtensionReader;

import logging.AppLogger;

import cache.FilesListCache;

import bus.MediaScanner;

import util.FileCollector;
import scan.MediaStoreHelper;
import scan.QueryBuilder;
import scan.StorageScanViewModel;

import com.foxykeep.datadroid.exception.ConnectionException;
import com.foxykeep.datadroid.exception.CustomRequestException;
import com.foxykeep.datadroid.exception.DataException;

import annotation.NonNullParam;
import annotation.NullableParam;

import androidx.core.app.NotificationCompat;

import event.RefreshEvent;

public class DeleteOperation extends NotifyOperation {
    private final static String TAG = DeleteOperation.class.getSimpleName();
    /**
     * Notification id used by every showNotify and cancelNotify call of this instance; it is drawn
     * at random per instance, so operations running side by side normally update separate
     * notifications.
     */
    private final int nid = new Random().nextInt();
    public static final String PARAM_FILE_PATH_LIST = "filePathList";
    public static final String PARAM_FILE_PATH = "filePath";
    /**
     * Totals set in onCollected and read by the progress loop and the final check in doDelete;
     * totalSize is the byte count, and the two counts together are the fallback denominator when
     * it is zero.
     */
    private long totalSize = 0;
    private int totalFileNum = 0;
    private int totalDirNum = 0;
    /**
     * Progress and failure counters bumped from the pool's worker threads, hence atomic;
     * deleteSize grows by each deleted file's length.
     */
    private final AtomicLong deleteSize = new AtomicLong();
    private final AtomicLong deleteFileNum = new AtomicLong();
    private final AtomicLong deleteDirNum = new AtomicLong();
    private final AtomicLong deleteFailedNum = new AtomicLong();
    private final AtomicLong deleteDirFailedNum = new AtomicLong();
    /**
     * Created inside onCollected and shut down from the cancel receiver, which checks it for null
     * because a cancel can arrive before collection has finished.
     */
    private ThreadPoolExecutor executorService = null;
    private BroadcastReceiver szReceiver = null;
    /**
     * reged makes doDelete register szReceiver once and unregister only what it registered;
     * canceled is set by the receiver and checked by the progress loop and by execute.
     */
    private boolean reged = false;
    private boolean canceled = false;
    /**
     * When fewer than this many tasks wait in the pool's queue, the progress loop submits another
     * batch, so the queue stays fed without every path being queued at once.
     */
    private static final int batchMin = 512;
    private static final int batchNum = 10000;//每批加入多少个任务

    /**
     * 取消删除广播常量
     */
    public static final String ACTION_DELETE = "com.tellevo.file.action.del";
    /**
     * Extra key for the operation code; the receiver acts only on INTENT_DELETE_OPERATE_CANCEL and
     * reads -1 when the extra is absent.
     */
    public static final String INTENT_DELETE_OPERATE = "operate";
    public static final int INTENT_DELETE_OPERATE_CANCEL = 1;
    private static final long maxMemory = Runtime.getRuntime().maxMemory();//堆内存最大可用大小

    @Override
    public Bundle execute(Context context, Request request)
            throws ConnectionException, DataException, CustomRequestException {
        // Only the list's UUID travels in the request; the FilesList itself is looked up in
        // FilesListCache, so a missing or unknown UUID leaves filesList null.
        ParcelUuid uuid = (ParcelUuid) request.getParcelable(PARAM_FILE_PATH_LIST);
        FilesListCache cache = FilesListCache.getInstance();
        FilesList filesList = null;
        if (uuid != null) {
            filesList = (FilesList) cache.get(uuid.getUuid());
        }
        String path = request.getString(PARAM_FILE_PATH);
        // 1024 * 1024 * 500 is 524,288,000 bytes; only above this heap limit is the multi-threaded
        // doDelete used.
        if (maxMemory > (1024 * 1024 * 500)) {
            ArrayList<String> paths = new ArrayList<>();
            if (filesList != null && filesList.fileNames != null) {
                paths.addAll(filesList.fileNames);
            }
            if (path != null) {
                File f = null;
                try {
                    f = new File(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (f != null) {
                    paths.add(f.getAbsolutePath());
                }
            }
            // Any exception from doDelete is printed and swallowed, so control still reaches the
            // cancel check and the per-item pass below.
            try {
                doDelete(context, paths);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // After a cancel the notification is removed after 500 ms, the Bundle reports failure
            // without a path, and no refresh event is posted.
            if (canceled) {
                cancelNotify(context, nid, 500);
                Bundle b = new Bundle();
                b.putBoolean("succeed", false);
                return b;
            }
        }
        ArrayList<String> paths;
        boolean r = false;
        File f = null;
        // Per-item pass, reached whether or not doDelete ran; r keeps only the result of the last
        // item handled, not a combined result.
        if (filesList != null && (paths = filesList.fileNames) != null) {
            // A single selected folder is expanded into its children followed by the folder
            // itself, so each child is deleted and notified on its own before the folder; an empty
            // or unlistable folder keeps the one-entry list.
            if (paths.size() == 1) {
                String name = paths.get(0);
                if (!TextUtils.isEmpty(name)) {
                    f = new File(name);
                    if (f.isDirectory()) {
                        File[] childList = FileExtensionReader.listChildren(f);
                        if (childList != null && childList.length > 0) {
                            paths = new ArrayList<>();
                            for (File file : childList) {
                                paths.add(file.getAbsolutePath());
                            }
                            paths.add(name);
                        }
                    }
                }
            }
            String parentPath = filesList.parentPath;
            for (String name : paths) {
                if (!TextUtils.isEmpty(name)) {
                    f = new File(name);
                    // Folders go through FileUtil.deleteDirectory and files through
                    // FileExtensionReader.deleteFile, but r comes from StorageScanViewModel.delete
                    // in both branches, and the MediaStore entries are removed whatever the
                    // outcome.
                    if (f.isDirectory()) {
                        FileUtil.deleteDirectory(context, f);
                        r = StorageScanViewModel.delete(f, context);
                        MediaStoreHelper.removeDir(context, f.getAbsolutePath());
                    } else {
                        FileExtensionReader.deleteFile(f);
                        r = StorageScanViewModel.delete(f, context);
                        MediaStoreHelper.removeFile(context, f.getAbsolutePath());
                    }
                    if (r) {
                        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
                        showNotify(context, nid, name, largeIcon, R.drawable.ic_notification_delete, null, false, false);
                    }
                    // Root deletion is tried only when both CopyGreenDaoOperation.sudo and
                    // FileExtensionReader.needsRoot accept the name; a RootException is printed
                    // and leaves r false.
                    if (!r) {
                        boolean f1 = false;
                        if (CopyGreenDaoOperation.sudo(name) && FileExtensionReader.needsRoot(name)) {
                            f1 = true;
                        }
                        if (f1) {
                            try {
                                r = com.tellevo.file.root.UnknownRequestException.deleteAsRoot(name);
                            } catch (com.tellevo.file.root.RootException e) {
                                e.printStackTrace();
                            }
                        }
                        AppLogger.getLogger(TAG).error("failed delete " + name);
                    }
                }
            }
            // One RefreshEvent for the list's parent folder is posted after all items, unless the
            // caller set skipRefresh or gave no parentPath.
            if (!TextUtils.isEmpty(parentPath) && !filesList.skipRefresh) {
                RefreshEvent event = new RefreshEvent();
                event.needRefresh = true;
                event.path = parentPath;
                MediaScanner.getInstance().post(event);
            }
        } else {
            r = false;
        }
        // The single path is handled after the list and overwrites r, so when both are given the
        // Bundle reports only this path's result; its parent is refreshed without any skipRefresh
        // check.
        if (path != null) {
            f = new File(path);
            if (f.isDirectory()) {
                r = FileUtil.deleteDirectory(context, f);
                MediaStoreHelper.removeDir(context, f.getAbsolutePath());
            } else {
                r = FileExtensionReader.deleteFile(f);
                MediaStoreHelper.removeFile(context, f.getAbsolutePath());
            }
            if (r) {
                Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
                showNotify(context, nid, path, largeIcon, R.drawable.ic_notification_delete, null, false, false);
            } else {
                AppLogger.getLogger(TAG).error("failed delete " + path);
            }
            String parent = f.getParent();
            if (!TextUtils.isEmpty(parent)) {
                RefreshEvent event = new RefreshEvent();
                event.needRefresh = true;
                event.path = parent;
                MediaScanner.getInstance().post(event);
            }
        }
        // f is the last File touched, so "path" is the parent of the single path if one was given,
        // else of the last list entry, and is absent when nothing was processed.
        cancelNotify(context, nid, 3000);
        Bundle b = new Bundle();
        b.putBoolean("succeed", r);
        if (f != null) {
            b.putString("path", f.getParent());
        }
        return b;
    }

    /**
     * Shows a progress notification with a cancel action, registers the cancel receiver and runs
     * the collector, whose onCollected callback drives the thread pool. It then computes a final
     * percentage and returns true only when that is exactly 100, unregistering the receiver before
     * returning.
     */
    private boolean doDelete(final Context context, List<String> sps) {
        String processStr = "";
        if (!sps.isEmpty()) {
            processStr = sps.get(0);
        }
        final Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        final List<NotificationCompat.Action> actions  = new ArrayList<>();
        {
            Intent iq = new Intent(DeleteOperation.ACTION_DELETE);
            iq.putExtra(DeleteOperation.INTENT_DELETE_OPERATE, DeleteOperation.INTENT_DELETE_OPERATE_CANCEL);
            // Request code 1 and the ACTION_DELETE broadcast tie the notification's cancel button
            // to szReceiver below.
            PendingIntent cancel = PendingIntent.getBroadcast(context, 1, iq, DeleteOperation.flagUC);
            String text = context.getString(R.string.cancel);
            actions.add(new NotificationCompat.Action(R.drawable.ic_action_cancel,
                    text, cancel));
        }
        final IntentFilter filter = new IntentFilter();
        filter.addAction(DeleteOperation.ACTION_DELETE);
        final FileCollector collector = new FileCollector(sps, null, false);
        if (!reged) {
            reged = true;
            szReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (ACTION_DELETE.equals(action)) {
                        int operate = intent.getIntExtra(INTENT_DELETE_OPERATE, -1);
                        if (operate == INTENT_DELETE_OPERATE_CANCEL) {
                            // canceled is set first so the progress loop breaks on its next 50 ms
                            // tick; shutdownNow drops queued tasks and interrupts running ones,
                            // and the collector is told to stop.
                            canceled = true;
                            try {
                                if (executorService != null) {
                                    executorService.shutdownNow();
                                }
                                collector.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.e(TAG, "delete canceled");
                        }
                    }
                }
            };
            context.registerReceiver(szReceiver, filter);
        }
        int p1 = 0;
        showNotify(context, nid, "" + processStr, p1, largeIcon, R.drawable.ic_notification_delete, actions);
        collector.listener = new FileCollector.Listener() {
            @Override
            public void onCollected(@NonNullParam List<? extends File> files,
                                    @NonNullParam Map<String, ? extends List<File>> processDirFiles,
                                    @NonNullParam List<String> dirs, @NonNullParam List<String> emptyDirs,
                                    @NonNullParam List<String> allDirs,
                                    long byteTotal, long fileTotal, long dirTotal) {
                totalSize = byteTotal;
                long millis = System.currentTimeMillis();
                // Fixed pool with one worker per available core and an unbounded queue;
                // QueryBuilder is passed as the thread factory.
                int c = Runtime.getRuntime().availableProcessors();
                executorService = new ThreadPoolExecutor(c, c, 0L, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        new QueryBuilder(10, "Delete-"));
                // Folders that still had contents and empty folders are deleted the same way, so
                // both lists are merged into allD1.
                final int allD = dirs.size() + emptyDirs.size();
                totalDirNum = allD;
                totalFileNum = files.size();
                List<String> allD1 = new ArrayList<>(allD);
                allD1.addAll(dirs);
                allD1.addAll(emptyDirs);
                // deepest paths first, so children are removed before their parents
                Collections.sort(allD1, new Comparator<String>() {
                    @Override
                    public int compare(String p1, String p2) {
                        // A longer path sorts first, e.g. /a/b/c before /a/b; this orders
                        // submission only, not completion, since workers run in parallel.
                        return p2.length() - p1.length();
                    }
                });
                // fillTask removes each path it submits from files and allD1, so both lists shrink
                // as work is queued, and empty lists mean everything has been submitted.
                fillTask(context, executorService, files, allD1);
                int tc = executorService.getActiveCount();
                int percent = 100;
                // Polls every 50 ms until no worker is active and nothing is left to submit; a
                // cancel leaves the loop at once.
                while (tc > 0 || !files.isEmpty() || !allD1.isEmpty()) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (canceled) {
                        break;
                    }
                    // Byte-based when sizes are known: 300 of 1,200 bytes gives 25. With zero
                    // bytes it falls back to item counts, e.g. 3 of 4 items gives 75; with no
                    // items at all, 0 * 100.0F / 0 is NaN in float arithmetic and the cast yields
                    // 0 instead of throwing.
                    if (totalSize > 0) {
                        percent = (int) (deleteSize.get() * 100.0F / totalSize);
                    } else if (totalSize == 0) {
                        percent = (int) ((deleteFileNum.get() + deleteDirNum.get()) * 100.0F / (totalFileNum + totalDirNum));
                    }
                    String mod0;
                    // The text names the next file still waiting to be submitted, or else the next
                    // waiting folder, not the item a worker is deleting now.
                    if (!files.isEmpty()) {
                        mod0 = files.get(0).getAbsolutePath();
                    } else {
                        mod0 = "";
                    }
                    if (TextUtils.isEmpty(mod0) && !allD1.isEmpty()) {
                        mod0 = allD1.get(0);
                    }
                    showNotify(context, nid, mod0, percent, largeIcon, R.drawable.ic_notification_delete, actions);
                    int queueSize = executorService.getQueue().size();
                    if (queueSize < batchMin) {
                        fillTask(context, executorService, files, allD1);
                    }
                    tc = executorService.getActiveCount();
                }
                ReentrantLock lock = new ReentrantLock();
                lock.lock();
                try {
                    // shutdown refuses new tasks but lets queued ones run, and it does not wait
                    // for them to finish.
                    executorService.shutdown();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    lock.unlock();
                }
            }

            @Override
            public void onItemFound(@NullableParam String absPath, int fileNum, int dirTotal, long byteTotal) {
            }
        };
        // The closing percentage uses the same formula as the loop; the int cast truncates, so 999
        // of 1,000 bytes gives 99, r stays false and the notification is left up.
        collector.start(true);
        boolean r = false;
        int percent = 100;
        if (totalSize > 0) {
            percent = (int) (deleteSize.get() * 100.0F / totalSize);
        } else if (totalSize == 0) {
            percent = (int) ((deleteFileNum.get() + deleteDirNum.get()) * 100.0F / (totalFileNum + totalDirNum));
        }
        showNotify(context, nid, processStr, percent, largeIcon, R.drawable.ic_notification_delete, actions);
        r = percent == 100;
        if (r) {
            cancelNotify(context, nid, 3000);
        }
        // Unregistering only when reged is set avoids the IllegalArgumentException Android throws
        // for a receiver that was never registered.
        if (reged) {
            reged = false;
            if (szReceiver != null) {
                context.unregisterReceiver(szReceiver);
            }
        }
        return r;
    }

    /**
     * Moves paths from the front of each list into the pool, files before folders, with one
     * counter shared by both loops. A break leaves i one short of the number submitted: 9,990
     * files leave i at 9,989, so 11 folders follow and the batch holds 10,001 tasks. Folders are
     * reached only once the file list has been emptied.
     */
    private void fillTask(final Context context, final ThreadPoolExecutor executorService,
                          List<? extends File> files, List<String> allDirs) {
        // files and folders share one counter, so a batch holds at most about batchNum tasks
        int i = 0;
        if (!files.isEmpty()) {
            for (; i < batchNum; i++) {
                submitDeleteFileTask(context, executorService, files.remove(0));
                if (files.isEmpty()) {
                    break;
                }
            }
        }
        if (!allDirs.isEmpty()) {
            for (; i < batchNum; i++) {
                submitDeleteFolderTask(context, executorService, new File(allDirs.remove(0)));
                if (allDirs.isEmpty()) {
                    break;
                }
            }
        }
    }

    /**
     * The length is read before the delete because a removed file reports 0. A failed delete
     * counts as a failure only if the file still exists, so a file that vanished meanwhile is
     * counted neither as deleted nor as failed.
     */
    private void submitDeleteFileTask(final Context context, final ThreadPoolExecutor executorService,
                                      final File file) {
        executorService.execute(() -> {
            long length = file.length();
            boolean r = file.delete();
            if (r) {
                deleteSize.addAndGet(length);
                deleteFileNum.incrementAndGet();
            } else if (file.exists()) {
                deleteFailedNum.incrementAndGet();
            }
        });
    }

    /**
     * File.delete removes only an empty folder, so a folder task that runs before its contents are
     * gone returns false and, while the folder still exists, is counted in deleteDirFailedNum;
     * folders add nothing to deleteSize.
     */
    private void submitDeleteFolderTask(final Context context, final ThreadPoolExecutor executorService,
                                        final File file) {
        executorService.execute(() -> {
            boolean r = file.delete();
            if (r) {
                deleteDirNum.incrementAndGet();
            } else if (file.exists()) {
                deleteDirFailedNum.incrementAndGet();
            }
        });
    }
}
