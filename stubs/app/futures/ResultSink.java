/* Stand-in for Guava's SettableFuture under the name the callers use: the real future, completed from outside; state mirrors the future's internal value (the result, the failure, or a CancelledState). */
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

public class ResultSink extends AbstractResult {
    public volatile Object state;

    public boolean set(Object value) {
        return setValue(value);
    }

    @Override
    public boolean setValue(Object value) {
        boolean done = super.setValue(value);
        if (done) {
            state = value;
        }
        return done;
    }

    @Override
    public boolean setException(Throwable throwable) {
        boolean done = super.setException(throwable);
        if (done) {
            state = throwable;
        }
        return done;
    }

    @Override
    public boolean setFuture(ListenableFuture<?> future) {
        return super.setFuture(future);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean done = super.cancel(mayInterruptIfRunning);
        if (done) {
            state = new CancelledState(mayInterruptIfRunning, null);
        }
        return done;
    }
}
