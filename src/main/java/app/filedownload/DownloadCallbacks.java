package app.filedownload;

import app.queue.TaskList;

/**
 * Holds the list of running download tasks, to which the launcher adds a task and posts its
 * errors.
 */
public final class DownloadCallbacks {
    public static final TaskList taskList = new TaskList();

    private DownloadCallbacks() {
    }
}
