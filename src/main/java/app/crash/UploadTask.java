/*
 * The crash reporter's controller as a plain stand-in (crash reporting is not served, nothing is
 * recorded or sent): no session is ever open, there is no native crash data, settings and cached
 * reports are dropped, submitted jobs are not run, and the upload client takes messages and sends
 * nothing. crashMarker stays null: no crash marker file is kept.
 */
package app.crash;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.common.ObjectHolder;
import app.crash.metadata.UserInfoStore;
import app.crash.persist.EventRecorder;
import app.task2.TaggedHolder;
import uploads.UploadClient;

public class UploadTask {
    public TaggedHolder crashMarker;
    public final NativeComponent nativeComponent = new NativeComponent();
    public final ReportQueue reportQueue = new ReportQueue();
    public final Executors executors = new Executors();
    public final TaskCompletionSource completion = new TaskCompletionSource();
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    public final SessionState sessionState = new SessionState();
    public final EventRecorder eventRecorder = new EventRecorder();
    public final UserInfoStore userInfo = new UserInfoStore();
    public final ObjectHolder appInfo = new ObjectHolder();
    public final UploadState state = new UploadState();
    public final Client client = new Client();

    public static void prepare(UploadTask task) {
    }

    public String getCurrentSessionId() {
        return null;
    }

    public String currentSessionId() {
        return getCurrentSessionId();
    }

    public void putSetting(String key, Object value) {
    }

    /** The native crash part: it never has data. */
    public static final class NativeComponent {
        public boolean hasCrashDataForSession(String sessionId) {
            return false;
        }
    }

    /** The queue of cached reports: nothing is queued. */
    public static final class ReportQueue {
        public void submit(Object settings, Executor executor) {
        }
    }

    /** The executors: background runs on the calling thread. */
    public static final class Executors {
        public final Executor background = Runnable::run;
    }

    /** The worker that jobs are submitted to: the job is not run and no task is handed back. */
    public static final class BackgroundWorker {
        public final WorkerExecutor executor = new WorkerExecutor();
    }

    public static final class WorkerExecutor {
        public tasks.Task submit(Callable job) {
            return null;
        }
    }

    /** The upload client: service takes a message and its time and sends nothing. */
    public static final class Client {
        public final Object service = (UploadClient) (message, timestamp) -> {
        };
    }
}
