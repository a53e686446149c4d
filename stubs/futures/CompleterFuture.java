/*
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture under the name the callers
 * use: the future handed out for a completer; delegate holds the result. Cancelling it tells the
 * completer, so that the work behind it is cancelled too. It is future.SafeFuture (which holds
 * delegate) under the name its executor uses.
 */
package futures;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompleterFuture extends future.SafeFuture {
    final WeakReference<ErrorCallback> completerRef;

    public CompleterFuture(ErrorCallback completer) {
        this.completerRef = new WeakReference<>(completer);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        ErrorCallback completer = completerRef.get();
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled && completer != null) {
            completer.tag = null;
            completer.future = null;
            if (completer.resultFuture != null) {
                completer.resultFuture.complete(null);
            }
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
