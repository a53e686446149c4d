/*
 * Stand-in for FileDownloader's task hunter (DownloadTaskHunter) in the app's copy of the library,
 * as the launch step (app.misc.DispatchRunnable kind 23) drives it: the task's status (10 waiting
 * for the launch pool, 11 handed to the download service, -2 paused) under statusLock, its request,
 * its id, and an error snapshot of a failure, which the served MessageSnapshotTaker makes. The same
 * hunter stands as app.filedownload.DownloadTaskItem for app.dispatch3.TaskRunner.
 */
package download;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;

public class DownloadTask {
    public volatile byte status;
    public final Object statusLock = new Object();
    public final DownloadRequest request;
    public long soFarBytes;

    public DownloadTask(DownloadRequest request) {
        this.request = request;
    }

    public int getId() {
        return request.getId();
    }

    public MessageSnapshot createErrorSnapshot(Throwable th) {
        return MessageSnapshotTaker.catchException(getId(), soFarBytes, th);
    }
}
