// Stand-in for Play services' listener relays in the app's copy of the Tasks library, under the name
// the callers use: a listener (CompletionCallback, FailureCallback or SuccessCallback) run under the
// target's lock; or, for a success continuation, the SuccessMapper as target and the task
// (resultTask) that gets the outcome of the mapped task, handed on as a listener of that task.
package app.async;

import com.google.android.gms.tasks.OnCanceledListener;

public final class ListenerRelay implements SuccessCallback, FailureCallback, OnCanceledListener {
    public final Object target;
    public volatile Object listener;
    public final AsyncResultImpl resultTask;

    public ListenerRelay(Object target, Object listener) {
        this.target = target;
        this.listener = listener;
        this.resultTask = null;
    }

    public ListenerRelay(SuccessMapper mapper, AsyncResultImpl resultTask) {
        this.target = mapper;
        this.listener = null;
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
