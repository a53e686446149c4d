/*
 * Stand-in for androidx.concurrent's ResolvableFuture under its short name, as the app's copy of
 * CallbackToFutureAdapter uses it: a future that its owner completes (set, setException); a()
 * adds a listener (addListener). Built on the served AbstractResolvableFuture.
 */
package u;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Executor;

public class h_2 extends AbstractResolvableFuture<Object> {
    public void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
