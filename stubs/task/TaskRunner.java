/*
 * Stand-in for FileDownloader's DownloadLaunchRunnable as the app's copy of its download manager
 * reads it (the runner table of the pending-task check): the served runnable, whose model field is
 * private, beside the model it was launched with; isAlive hands on to the served runnable.
 */
package task;

import com.liulishuo.filedownloader.download.DownloadLaunchRunnable;
import com.liulishuo.filedownloader.model.FileDownloadModel;

public final class TaskRunner {
    public final DownloadLaunchRunnable real;
    public final FileDownloadModel model;

    public TaskRunner(DownloadLaunchRunnable real, FileDownloadModel model) {
        this.real = real;
        this.model = model;
    }

    public boolean isAlive() {
        return real.isAlive();
    }
}
