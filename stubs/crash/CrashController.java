/*
 * Stand-in for the crash reporting SDK's controller (not served) under the name the callers use:
 * a plain stand-in that keeps no reports, so sending the pending reports and the report manager's
 * send both give an already finished task.
 */
package crash;

import java.util.concurrent.Executor;

import tasks.TaskHandle;

public class CrashController {
    public final ReportManager reportManager = new ReportManager();
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    /** The background worker under the other name a caller reads it by. */
    public final BackgroundWorker worker = backgroundWorker;

    public static TaskHandle sendPendingReports(CrashController controller) {
        return finished();
    }

    static TaskHandle finished() {
        TaskHandle task = new TaskHandle();
        task.setResult(null);
        return task;
    }

    /** The report manager: nothing to send. */
    public static final class ReportManager {
        public TaskHandle sendReports(Object settings, Executor executor) {
            return finished();
        }
    }

    /** The worker the SDK's tasks run on: runs them on the calling thread. */
    public static final class BackgroundWorker {
        public final Executor executor = Runnable::run;
    }
}
