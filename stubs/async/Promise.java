/*
 * Stands in for Play services' Task under the name the callers use: it is a real Task, with the
 * calls spelt as the callers spell them (getError, addSuccessListener, addFailureListener,
 * addCancelListener), each handed on to the Task's own.
 */
package async;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public abstract class Promise<T> extends Task<T> {
    public Exception getError() {
        return getException();
    }

    public Task<T> addSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        return addOnSuccessListener(executor, listener);
    }

    public Task<T> addFailureListener(Executor executor, OnFailureListener listener) {
        return addOnFailureListener(executor, listener);
    }

    public Task<T> addCancelListener(Executor executor, OnCanceledListener listener) {
        return addOnCanceledListener(executor, listener);
    }
}
