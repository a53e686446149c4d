/*
 * Stand-in for Guava's TrustedListenableFutureTask.TrustedFutureInterruptibleAsyncTask under the
 * name the sequencer uses: the step a task runs. It calls the work (an AsyncCallable) and
 * completes the task with the future the work gives back, or with the work's failure.
 */
package sequencing;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public class InterruptibleStep implements Runnable {
    public final app.futures.ListenableTask task;
    public final AsyncCallable<Object> work;

    @SuppressWarnings("unchecked")
    public InterruptibleStep(app.futures.ListenableTask task, Object work) {
        this.task = task;
        this.work = (AsyncCallable<Object>) work;
    }

    @Override
    public void run() {
        if (task.isDone()) {
            return;
        }
        ListenableFuture<Object> result;
        try {
            result = work.call();
        } catch (Throwable t) {
            task.setException(t);
            return;
        }
        if (result == null) {
            task.setException(new NullPointerException("AsyncCallable returned null"));
            return;
        }
        Futures.addCallback(result, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object value) {
                task.setValue(value);
            }

            @Override
            public void onFailure(Throwable t) {
                task.setException(t);
            }
        }, MoreExecutors.directExecutor());
    }
}
