/*
 * Stands in for FileDownloader's task hunter (com.liulishuo.filedownloader): the status of one
 * task, the lock that guards it, the task itself and its error message.
 */
package app.filedownload;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;

public class DownloadTaskItem {
    public volatile byte status;
    public final Object statusLock = new Object();
    public DownloadInfo info;
    public long soFarBytes;

    public DownloadTaskItem(DownloadInfo info) {
        this.info = info;
    }

    public int getId() {
        return this.info.getId();
    }

    public MessageSnapshot toErrorSnapshot(Throwable th) {
        return MessageSnapshotTaker.catchException(getId(), this.soFarBytes, th);
    }
}
