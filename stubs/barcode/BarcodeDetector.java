/*
 * Stand-in for ML Kit's MobileVisionBase (not served) under the name the image scan uses: a
 * detector over its detection task (taskRunner), run on the executor kept in options, with the
 * cancellation source that close cancels. closed is set once the detector is closed; close then
 * releases the task.
 */
package barcode;

import app.vision.FileActions;

import com.google.android.gms.tasks.CancellationTokenSource;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class BarcodeDetector implements Closeable {
    /** What the detector runs its task with: the executor. */
    public static final class Options {
        public final Executor executor;

        public Options(Executor executor) {
            this.executor = executor;
        }
    }

    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final FileActions taskRunner;
    public final CancellationTokenSource cancellation = new CancellationTokenSource();
    public final Options options;

    public BarcodeDetector(FileActions taskRunner, Executor executor) {
        this.taskRunner = taskRunner;
        this.options = new Options(executor);
    }

    @Override
    public synchronized void close() {
        if (closed.getAndSet(true)) {
            return;
        }
        cancellation.cancel();
        taskRunner.close();
    }
}
