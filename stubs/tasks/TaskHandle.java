/*
 * Stand-in for Play services' Task (with its TaskCompletionSource side) under the name the
 * callers use, built on the app's task copy kj.q_2: the root of the task names the callers spell
 * differently (TaskResult, TaskState, HsdpClientState, PendingTask, ScanTask, PlayTask and the
 * completion sources below them), so a task of any of these names passes every cast. Listeners
 * may be the served listener types or the copy's; continuations give a PendingTask.
 */
package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;

import java.util.concurrent.Executor;

/**
 * Lets one object serve as both a Play services task and its completion source: the completing and
 * reading methods hand on to members inherited from kj.q_2, and each continuation returns a new
 * PendingTask.
 */
public class TaskHandle extends kj.q_2 {
    // The completing side.

    public void setResult(Object result) {
        o(result);
    }

    public void complete(Object result) {
        o(result);
    }

    public boolean trySetResult(Object result) {
        try {
            o(result);
            return true;
        } catch (IllegalStateException alreadyComplete) {
            return false;
        }
    }

    public boolean trySetException(Exception exception) {
        try {
            setException(exception);
            return true;
        } catch (IllegalStateException alreadyComplete) {
            return false;
        }
    }

    public boolean trySetCanceled() {
        try {
            cancel();
            return true;
        } catch (IllegalStateException alreadyComplete) {
            return false;
        }
    }

    // The task side.

    public Object getResult() {
        return g();
    }

    public Exception getException() {
        return f();
    }

    public boolean isSuccessful() {
        return i();
    }

    public TaskHandle addSuccessListener(Executor executor, OnSuccessListener listener) {
        d(executor, listener::onSuccess);
        return this;
    }

    public TaskHandle addListener(Executor executor, OnSuccessListener listener) {
        return addSuccessListener(executor, listener);
    }

    public TaskHandle addFailureListener(OnFailureListener listener) {
        l(listener::onFailure);
        return this;
    }

    public TaskHandle addCompletionListener(OnFailureListener listener) {
        return addFailureListener(listener);
    }

    public TaskHandle addCompleteListener(kj.d_2 listener) {
        k(listener);
        return this;
    }

    public TaskHandle addCompleteListener(CompletionListener listener) {
        k(task -> listener.onComplete(this));
        return this;
    }

    public TaskHandle addListener(CompletionListener listener) {
        return addCompleteListener(listener);
    }

    public TaskHandle addCompleteListener(OnCompleteListener listener) {
        k(task -> {
            if (this instanceof DriveCallback) {
                listener.onComplete((DriveCallback) this);
            }
        });
        return this;
    }

    /** The next task: the step's task once this one succeeds (run on the main thread). */
    public PendingTask continueWithSuccess(SuccessStep step) {
        // The step runs on whichever thread completes this task, unlike Play services'
        // executor-less onSuccessTask, which runs it on the main thread.
        return chain(Runnable::run, step::proceed);
    }

    public PendingTask continueWithSuccess(SuccessContinuation continuation) {
        // Here too the continuation runs on the completing thread rather than on Play services'
        // main thread.
        return continueOnSuccess(Runnable::run, continuation);
    }

    public PendingTask continueOnSuccess(Executor executor, kj.h_2 continuation) {
        return chain(executor, continuation::k);
    }

    public PendingTask continueOnSuccess(Executor executor, SuccessContinuation continuation) {
        return chain(executor, result -> {
            com.google.android.gms.tasks.Task next = continuation.then(result);
            PendingTask bridge = new PendingTask();
            next.addOnCompleteListener(Runnable::run, done -> {
                if (done.isCanceled()) {
                    bridge.trySetCanceled();
                } else if (done.getException() != null) {
                    bridge.trySetException(done.getException());
                } else {
                    bridge.trySetResult(done.getResult());
                }
            });
            return bridge;
        });
    }

    interface Step {
        kj.q_2 next(Object result) throws Exception;
    }

    private PendingTask chain(Executor executor, Step step) {
        PendingTask next = new PendingTask();
        k(done -> executor.execute(() -> {
            if (this.d) {
                next.trySetCanceled();
            } else if (f() != null) {
                next.trySetException(f());
            } else {
                try {
                    kj.q_2 then = step.next(g());
                    if (then == null) {
                        next.trySetException(new NullPointerException("Continuation returned null"));
                        return;
                    }
                    then.k(finished -> {
                        if (then.d) {
                            next.trySetCanceled();
                        } else if (then.f() != null) {
                            next.trySetException(then.f());
                        } else {
                            next.trySetResult(then.g());
                        }
                    });
                } catch (Exception e) {
                    next.trySetException(e);
                }
            }
        }));
        return next;
    }
}
