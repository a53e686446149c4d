/*
 * Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer under the name the callers
 * use (its fields are not public in the library): completes future with set, setException or
 * setCancelled; cancellationFuture completes when future is cancelled by its caller.
 */
package futures;

public final class Completer implements app.concurrent.Continuation {
    public Object tag;
    public final ResolvableFuture<Object> future = new ResolvableFuture<Object>() {
        @Override
        protected void afterDone() {
            super.afterDone();
            if (isCancelled() && cancellationFuture != null) {
                cancellationFuture.set(null);
            }
        }
    };
    public CancellationFuture cancellationFuture = new CancellationFuture();

    public boolean set(Object value) {
        boolean done = future.set(value);
        if (done) {
            cancellationFuture = null;
        }
        return done;
    }

    public boolean setException(Throwable throwable) {
        boolean done = future.setException(throwable);
        if (done) {
            cancellationFuture = null;
        }
        return done;
    }

    public boolean setCancelled() {
        boolean done = future.cancel(true);
        if (done) {
            cancellationFuture = null;
        }
        return done;
    }

    /** The same completer under the name RemoteOperationRunnable uses: set. */
    @Override
    public void resume(Object result) {
        set(result);
    }

    /** The same completer under the name RemoteOperationRunnable uses: setException. */
    @Override
    public void resumeWithException(Throwable t) {
        setException(t);
    }

}
