// Stand-in for Play services' task implementation in the app's copy of the Tasks library, under the
// name the callers use: completes once with a result, an exception or a cancellation (canceled);
// listeners added before then run when it completes, later ones at once, each on its executor.
package app.async;

import com.google.android.gms.tasks.OnCanceledListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class AsyncResultImpl extends AsyncResult {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    public volatile boolean canceled;
    private Object result;
    private Exception exception;

    @Override
    public Object getResult() {
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (this.exception != null) {
                throw new ExecutionFailure(this.exception);
            }
            return this.result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    public void setResult(Object value) {
        finish(value, null, false);
    }

    /**
     * Play services rejects a null exception here, but this stub accepts it and completes the task
     * as a success with a null result, so success listeners get null.
     */
    public void setException(Exception e) {
        finish(null, e, false);
    }

    public void setCanceled() {
        finish(null, null, true);
    }

    @Override
    public AsyncResult addSuccessListener(Executor executor, SuccessCallback listener) {
        whenComplete(executor, () -> {
            if (!this.canceled && this.exception == null) {
                listener.onSuccess(this.result);
            }
        });
        return this;
    }

    @Override
    public AsyncResult addFailureListener(Executor executor, FailureCallback listener) {
        whenComplete(executor, () -> {
            if (!this.canceled && this.exception != null) {
                listener.onFailure(this.exception);
            }
        });
        return this;
    }

    @Override
    public AsyncResult addCanceledListener(Executor executor, OnCanceledListener listener) {
        whenComplete(executor, () -> {
            if (this.canceled) {
                listener.onCanceled();
            }
        });
        return this;
    }

    private void finish(Object value, Exception e, boolean cancel) {
        List<Runnable> toRun;
        synchronized (this.lock) {
            if (this.complete) {
                // A second completion throws a plain IllegalStateException here, where Play
                // services throws DuplicateTaskCompletionException, a subclass of it.
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = value;
            this.exception = e;
            this.canceled = cancel;
            toRun = new ArrayList<>(this.pending);
            this.pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    private void whenComplete(Executor executor, Runnable action) {
        Runnable dispatch = () -> executor.execute(action);
        synchronized (this.lock) {
            if (!this.complete) {
                this.pending.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }
}
