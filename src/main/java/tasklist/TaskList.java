/*
 * The running-task list of the app's FileDownloader copy as its launcher (app.misc.DispatchRunnable)
 * names it: the same list as app.queue.TaskList; complete takes a task whose start failed off the
 * list and keeps the error snapshot it ended with (postError).
 */
package tasklist;

public class TaskList extends app.queue.TaskList {
    public void complete(Object task, Object errorSnapshot) {
        postError(task, errorSnapshot);
    }
}
