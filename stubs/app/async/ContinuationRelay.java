// Stand-in for Play services' continuation relay in the app's copy of the Tasks library, under the
// name the callers use: holds the continuation run on a finished task and the task (resultTask) that
// gets its outcome; as a listener of the continuation's own task it hands that task's result,
// failure or cancellation on to resultTask.
package app.async;

import com.google.android.gms.tasks.OnCanceledListener;

public final class ContinuationRelay implements SuccessCallback, FailureCallback, OnCanceledListener {
    /** A continuation: what follows a finished task (its result, or the next task). */
    public interface Continuation {
        Object apply(AsyncResult task) throws Exception;
    }

    public final Continuation continuation;
    public final AsyncResultImpl resultTask;

    public ContinuationRelay(Continuation continuation, AsyncResultImpl resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(Object result) {
        this.resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        this.resultTask.setException(e);
    }

    @Override
    public void onCanceled() {
        this.resultTask.setCanceled();
    }
}
