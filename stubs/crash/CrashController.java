/*
 * Stand-in for the crash reporting SDK's controller (not served) under the name the callers use:
 * a plain stand-in that keeps no reports, so sending the pending reports and the report manager's
 * send both give an already finished task.
 */
package crash;

import crashfiles.CrashFileStore;
import java.io.FilenameFilter;
import java.util.concurrent.Executor;

import tasks.TaskCompletion;
import tasks.TaskHandle;

public class CrashController {
    public final ReportManager reportManager = new ReportManager();
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    /** The background worker under the other name a caller reads it by. */
    public final BackgroundWorker worker = backgroundWorker;
    /** Which files of the store are crash files: with no reports kept, any. */
    public static final FilenameFilter CRASH_FILE_FILTER = (dir, name) -> true;
    public final CrashFileStore fileStore = new CrashFileStore();
    public final ReportingCoordinator reportingCoordinator = new ReportingCoordinator();
    public final TaskCompletion unsentReportsHandled = new TaskCompletion();
    public final DataCollectionArbiter dataCollectionArbiter = new DataCollectionArbiter();
    /** The custom keys, as the custom key branch of the merged runnable sets them: none are kept. */
    public final keys.KeyStore customKeys = new keys.KeyStore();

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

    /** The report sending side: its report persistence (reportManager). */
    public static final class ReportingCoordinator {
        public final Object reportManager = new crashfiles.ReportManager();
    }

    /** The data collection switch: explicitApproval is completed when the user approves sending. */
    public static final class DataCollectionArbiter {
        public final Object explicitApproval = new TaskCompletion();
    }
}
