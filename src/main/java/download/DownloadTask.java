/*
 * Stand-in for FileDownloader's task hunter (DownloadTaskHunter) in the app's copy of the library,
 * as the launch step (app.misc.DispatchRunnable kind 23) drives it: the task's status (10 waiting
 * for the launch pool, 11 handed to the download service, -2 paused) under statusLock, its request,
 * its id, and an error snapshot of a failure, which the served MessageSnapshotTaker makes. The same
 * hunter stands as app.filedownload.DownloadTaskItem for app.dispatch3.TaskRunner. The same name
 * stands for the app's interactive shell (tx.c_2, which extends this) as the STDOUT line listener
 * app.fileops.CallbackAdapter reads it: config the running command (separator its end marker),
 * lastKey the marker last seen, and appendToBuffer / appendToFile / flushPending the shell's
 * addBuffer / processLine / processMarker.
 */
package download;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;

public class DownloadTask {
    public volatile byte status;
    public final Object statusLock = new Object();
    public final DownloadRequest request;
    public long soFarBytes;
    public volatile tx.c_2.Command config;
    public volatile String lastKey;

    public DownloadTask(DownloadRequest request) {
        this.request = request;
    }

    /** For the shell (tx.c_2), which has no request. */
    protected DownloadTask() {
        this.request = null;
    }

    public static void appendToBuffer(DownloadTask task, String line, boolean stdout) {
        tx.c_2.a((tx.c_2) task, line, stdout);
    }

    public static void appendToFile(DownloadTask task, String line, boolean stdout) {
        tx.c_2.b((tx.c_2) task, line, stdout);
    }

    public static void flushPending(DownloadTask task) {
        tx.c_2.c((tx.c_2) task);
    }

    public int getId() {
        return request.getId();
    }

    public MessageSnapshot createErrorSnapshot(Throwable th) {
        return MessageSnapshotTaker.catchException(getId(), soFarBytes, th);
    }
}
