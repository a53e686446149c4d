/*
 * Stands in for Play services' task implementation (obfuscated in the library) under the name the
 * callers use: a Promise completed by hand (setResult, setError, cancel), kept in a real
 * TaskCompletionSource whose Task answers every call. canceled is set once cancel has run.
 */
package async;

import android.app.Activity;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * Completes a real TaskCompletionSource by hand and answers each Task call from its task. Unlike
 * the Play services class, continueWith, continueWithTask and onSuccessTask are not overridden
 * here, so they fall to the Task base versions, which throw UnsupportedOperationException.
 */
public class SettingsTask<T> extends Promise<T> {
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final TaskCompletionSource<T> source = new TaskCompletionSource<>(cancellation.getToken());
    public volatile boolean canceled;

    public void setResult(T result) {
        // trySetResult quietly ignores a task that is already complete, where the Play services
        // task throws DuplicateTaskCompletionException. setError's trySetException below behaves
        // the same way.
        source.trySetResult(result);
    }

    public void setError(Exception error) {
        source.trySetException(error);
    }

    public void cancel() {
        if (!source.getTask().isComplete()) {
            canceled = true;
            cancellation.cancel();
        }
    }

    private Task<T> task() {
        return source.getTask();
    }

    @Override
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        task().addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task().addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        task().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        task().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        task().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Task<T> addOnCanceledListener(OnCanceledListener listener) {
        task().addOnCanceledListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnCanceledListener(Activity activity, OnCanceledListener listener) {
        task().addOnCanceledListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        task().addOnCanceledListener(executor, listener);
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        task().addOnCompleteListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        task().addOnCompleteListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        task().addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public Exception getException() {
        return task().getException();
    }

    @Override
    public T getResult() {
        return task().getResult();
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        return task().getResult(type);
    }

    @Override
    public boolean isCanceled() {
        return task().isCanceled();
    }

    @Override
    public boolean isComplete() {
        return task().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task().isSuccessful();
    }
}
