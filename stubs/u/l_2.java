/*
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture under its short name: the
 * future handed out for a completer; b is the future that holds the result. Cancelling it tells
 * the completer, so that the work behind it is cancelled too.
 */
package u;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class l_2 implements ListenableFuture<Object> {
    public final h_2 b = new h_2() {
        @Override
        protected String pendingToString() {
            i completer = completerRef.get();
            return completer == null ? "Completer object has been garbage collected, future will fail soon"
                    : "tag=[" + completer.a + "]";
        }
    };
    final WeakReference<i> completerRef;

    public l_2(i completer) {
        this.completerRef = new WeakReference<>(completer);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        i completer = completerRef.get();
        boolean cancelled = b.cancel(mayInterruptIfRunning);
        if (cancelled && completer != null) {
            completer.a = null;
            completer.b = null;
            completer.c.set(null);
        }
        return cancelled;
    }

    boolean set(Object value) {
        return b.set(value);
    }

    boolean setException(Throwable throwable) {
        return b.setException(throwable);
    }

    @Override
    public boolean isCancelled() {
        return b.isCancelled();
    }

    @Override
    public boolean isDone() {
        return b.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return b.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return b.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        b.addListener(listener, executor);
    }

    @Override
    public String toString() {
        return b.toString();
    }
}
