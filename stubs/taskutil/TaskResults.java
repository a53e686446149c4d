/*
 * Stand-in for Play services' Tasks.forResult under the name the callers use: a task already
 * finished with the result (app.tasks.SettingsTask, completed by hand).
 */
package taskutil;

import app.tasks.SettingsTask;

public final class TaskResults {
    private TaskResults() {
    }

    public static SettingsTask completed(Object result) {
        SettingsTask task = new SettingsTask();
        task.setResult(result);
        return task;
    }
}
