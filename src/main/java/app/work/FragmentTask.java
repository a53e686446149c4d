/*
 * A background task as the paste prompt's steps see it (app.dialog.TaskDispatcher 22/23): what
 * they read is its payload, the cut/copy dialog the task works for. app.tasks.BackgroundTask is
 * one; its payload is declared here.
 */
package app.work;

public abstract class FragmentTask {
    public Object payload;
}
