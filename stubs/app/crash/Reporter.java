// Stand-in for the crash reporter's controller as the uncaught-exception handler holds it (crash
// reporting is not served): jobs submitted to its settings executor are not run, the task handed
// back is already finished with no result, so the crashing thread never waits.
package app.crash;

import java.util.concurrent.Callable;

import app.tasks.SettingsTask;

public class Reporter {
    public final Worker settings = new Worker();

    public static final class Worker {
        public final WorkerExecutor executor = new WorkerExecutor();
    }

    public static final class WorkerExecutor {
        public SettingsTask submit(Callable job) {
            SettingsTask task = new SettingsTask();
            task.setResult(null);
            return task;
        }
    }
}
