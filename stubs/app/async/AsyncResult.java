// Stand-in for Play services' Task in the app's copy of the Tasks library, under the name the callers
// use: the result or the failure of an asynchronous call, and listeners told when it finishes.
package app.async;

import com.google.android.gms.tasks.OnCanceledListener;

import java.util.concurrent.Executor;

public abstract class AsyncResult {
    public abstract Object getResult();

    public abstract Exception getException();

    public abstract AsyncResult addSuccessListener(Executor executor, SuccessCallback listener);

    public abstract AsyncResult addFailureListener(Executor executor, FailureCallback listener);

    public abstract AsyncResult addCanceledListener(Executor executor, OnCanceledListener listener);
}
