/*
 * Stand-in for FileDownloader's status callback of one running download (DownloadStatusCallback)
 * in the app's renamed copy, as the thread pool marks a task pending: the task's record (model),
 * the task database it is kept in, and setStatus, which tells the listeners of the new status by
 * handing a snapshot of the record to the served library's message flow.
 */
package download;

import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import downloaddb.TaskStore;

public class StatusHandler {
    public final FileDownloadModel model;
    public final TaskStore database;

    public StatusHandler(FileDownloadModel model, TaskStore database) {
        this.model = model;
        this.database = database;
    }

    public void setStatus(byte status) {
        MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.take(status, this.model));
    }
}
