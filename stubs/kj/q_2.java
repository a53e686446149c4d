// Stands in for Play services Tasks' task implementation under a short name: completes once with
// a result (o) or an exception, or is cancelled (field d); listeners added before completion run
// when it completes, those added after run at once, each on its executor.
package kj;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class q_2 extends i {
    private static final Executor MAIN = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            this.handler.post(command);
        }
    };

    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    /** Whether the task was cancelled. */
    public volatile boolean d;
    private Object result;
    private Exception exception;

    @Override
    public boolean i() {
        synchronized (this.lock) {
            return this.complete && !this.d && this.exception == null;
        }
    }

    @Override
    public Object g() {
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.d) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            }
            return this.result;
        }
    }

    @Override
    public Exception f() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    @Override
    public i d(Executor executor, f_2 listener) {
        whenComplete(executor, () -> {
            if (i()) {
                listener.b(this.result);
            }
        });
        return this;
    }

    @Override
    public i c(Executor executor, OnFailureListener listener) {
        whenComplete(executor, () -> {
            Exception e = f();
            if (e != null) {
                listener.onFailure(e);
            }
        });
        return this;
    }

    @Override
    public i l(OnFailureListener listener) {
        return c(MAIN, listener);
    }

    @Override
    public i k(d_2 listener) {
        whenComplete(MAIN, () -> listener.onComplete(this));
        return this;
    }

    @Override
    public q_2 j(Executor executor, h_2 continuation) {
        q_2 next = new q_2();
        whenComplete(executor, () -> {
            if (this.d) {
                next.cancel();
            } else if (f() != null) {
                next.setException(f());
            } else {
                try {
                    q_2 then = continuation.k(this.result);
                    if (then == null) {
                        next.setException(new NullPointerException("Continuation returned null"));
                        return;
                    }
                    then.whenComplete(Runnable::run, () -> {
                        if (then.d) {
                            next.cancel();
                        } else if (then.f() != null) {
                            next.setException(then.f());
                        } else {
                            next.o(then.result);
                        }
                    });
                } catch (Exception e) {
                    next.setException(e);
                }
            }
        });
        return next;
    }

    /** onSuccessTask: the continuation, run on the main thread with the result, gives the next task. */
    public q_2 n(h_2 continuation) {
        return j(MAIN, continuation);
    }

    /** addOnCanceledListener: the listener runs on the executor if the task was cancelled. */
    public i a(Executor executor, com.google.android.gms.tasks.OnCanceledListener listener) {
        whenComplete(executor, () -> {
            if (this.d) {
                listener.onCanceled();
            }
        });
        return this;
    }

    /** Completes the task with a result. */
    public void o(Object value) {
        finish(value, null, false);
    }

    public void setException(Exception e) {
        finish(null, e, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    boolean tryFinish(Object value, Exception e) {
        return complete(value, e, false);
    }

    private void finish(Object value, Exception e, boolean cancelled) {
        if (!complete(value, e, cancelled)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    // Completes the task unless it already is; returns whether it did.
    private boolean complete(Object value, Exception e, boolean cancelled) {
        List<Runnable> toRun;
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = value;
            this.exception = e;
            this.d = cancelled;
            toRun = new ArrayList<>(this.pending);
            this.pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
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
