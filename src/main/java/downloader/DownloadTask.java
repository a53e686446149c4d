/*
 * One running download of the download manager (TaskHelper), as its thread pool (m3_2) runs it:
 * FileDownloader's DownloadLaunchRunnable. It hands the work on to the served launch runnable,
 * built over the task's record (model) with the manager's options, and keeps what the manager
 * and the pool read of it: the record, the task database, the status handler that marks it
 * pending, the connections found for it, and the cancelled flag and the workers the manager stops
 * when it removes the task. A task cancelled before it starts does not run.
 */
package downloader;

import android.util.SparseArray;

import androidx.media3.session.m3_2;

import app.holder.TaskHelper;

import com.liulishuo.filedownloader.IThreadPoolMonitor;
import com.liulishuo.filedownloader.download.DownloadLaunchRunnable;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import download.StatusHandler;

import downloaddb.TaskStore;

import java.util.ArrayList;

public class DownloadTask implements Runnable {
    public final FileDownloadModel model;
    public final TaskStore database;
    public final StatusHandler statusHandler;
    public volatile boolean cancelled;
    public SegmentWorker primarySegment;
    public final ArrayList segments = new ArrayList();
    /** The connection segments recorded for the task when the pool took it. */
    public ArrayList connections;

    private final DownloadLaunchRunnable launch;

    public DownloadTask(FileDownloadModel model, FileDownloadHeader header, TaskHelper helper, int notifyInterval,
            int notifyCount, boolean forceDownload, boolean wifiOnly, int retryLimit) {
        this.model = model;
        this.database = (TaskStore) helper.owner;
        this.statusHandler = new StatusHandler(model, this.database);
        this.launch = new DownloadLaunchRunnable.Builder()
                .setModel(model)
                .setHeader(header)
                .setThreadPoolMonitor(new PoolMonitor(helper))
                .setMinIntervalMillis(notifyInterval)
                .setCallbackProgressMaxCount(notifyCount)
                .setForceReDownload(forceDownload)
                .setWifiRequired(wifiOnly)
                .setMaxRetryTimes(retryLimit)
                .build();
    }

    public void setConnections(ArrayList connections) {
        this.connections = connections;
    }

    public boolean isAlive() {
        return this.launch.isAlive();
    }

    @Override
    public void run() {
        if (this.cancelled) {
            return;
        }
        this.launch.run();
    }

    /** What the served launch runnable asks of the manager's pool. */
    private static final class PoolMonitor implements IThreadPoolMonitor {
        private final TaskHelper helper;

        PoolMonitor(TaskHelper helper) {
            this.helper = helper;
        }

        @Override
        public boolean isDownloading(FileDownloadModel model) {
            return helper.isTaskRunning(model);
        }

        /** The id of another live task writing the same temporary file, or 0 when there is none. */
        @Override
        public int findRunningTaskIdBySameTempPath(String tempFilePath, int excludeId) {
            m3_2 pool = (m3_2) helper.store;
            synchronized (pool) {
                SparseArray tasks = (SparseArray) pool.c;
                for (int i = 0; i < tasks.size(); i++) {
                    DownloadTask task = (DownloadTask) tasks.valueAt(i);
                    if (task != null && task.isAlive() && task.model.getId() != excludeId
                            && tempFilePath.equals(task.model.getTempFilePath())) {
                        return task.model.getId();
                    }
                }
            }
            return 0;
        }
    }
}
