/*
 * Stand-in for FileDownloader's lost-service-connection handler (LostServiceConnectedHandler) in
 * the app's renamed copy: while the download service is not connected, a task about to start is
 * kept waiting and the service is bound (isQueued gives true); once the service took a task it
 * leaves the waiting list (dequeue).
 */
package download;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

import downloader.DownloadDao;

import java.util.ArrayList;

public class TaskDispatcher {
    private final ArrayList<DownloadRequest> waiting = new ArrayList<>();

    /** True when the task has to wait for the service (it is then kept here); false when it can start now. */
    public boolean isQueued(DownloadRequest task) {
        DownloadDao service = (DownloadDao) ServiceHolder.INSTANCE.service;
        if (!service.isConnected()) {
            synchronized (this.waiting) {
                if (!service.isConnected()) {
                    service.bind(FileDownloadHelper.getAppContext());
                    if (!this.waiting.contains(task)) {
                        this.waiting.add(task);
                    }
                    return true;
                }
            }
        }
        dequeue(task);
        return false;
    }

    /** The task is on its way in the service: it no longer waits. */
    public void dequeue(DownloadRequest task) {
        if (this.waiting.isEmpty()) {
            return;
        }
        synchronized (this.waiting) {
            this.waiting.remove(task);
        }
    }
}
