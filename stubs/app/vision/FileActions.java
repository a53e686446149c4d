/*
 * Stands in for ML Kit's detection task base (MLTask, not served) under the name the barcode
 * detector uses: detect runs the detector on one frame; close releases it. submit is its
 * callAfterLoad: it runs a task on the executor unless the cancellation came first (there is no
 * model to load here) and gives the task's result, failure or cancellation as a PendingTask.
 * Like MLTask it is a model resource (rp.e_2: use count and loaded flag), which the scanner's
 * release (hsdp.TaskRunnable2 kind 13) counts down.
 */
package app.vision;

import app.errors.DetectionException;
import app.input.InputFrame;

import com.google.android.gms.tasks.CancellationTokenSource;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.PendingTask;

public abstract class FileActions extends rp.e_2 {
    public abstract List detect(InputFrame frame) throws DetectionException;

    public void close() {
    }

    public PendingTask submit(CancellationTokenSource cancellation, Callable task, Executor executor) {
        PendingTask result = new PendingTask();
        executor.execute(() -> {
            if (cancellation.getToken().isCancellationRequested()) {
                result.trySetCanceled();
                return;
            }
            try {
                result.trySetResult(task.call());
            } catch (Exception e) {
                result.trySetException(e);
            }
        });
        return result;
    }
}
