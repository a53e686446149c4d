/*
 * The holder of the app's FileDownloader copy's one running-task list (FileDownloadList's
 * HolderClass): INSTANCE is the tasklist.TaskList the task launcher adds tasks to and completes
 * them in. In src/pending because tasklist.TaskList is the app's copy, not a stub.
 */
package download;

import tasklist.TaskList;

public final class TaskListHolder {
    public static final TaskList INSTANCE = new TaskList();

    private TaskListHolder() {
    }
}
