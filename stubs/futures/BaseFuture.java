/*
 * Stand-in for the library's resolvable future base (Guava's AbstractFuture, which it hands on
 * to) under the name the callers use: set, setException and setFuture are open to callers, and
 * value shows the outcome once done (a Cancelled after a cancel).
 */
package futures;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class BaseFuture<V> extends AbstractFuture<V> {
    public volatile Object value;

    @Override
    public boolean set(V result) {
        return super.set(result);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }

    @Override
    protected void afterDone() {
        if (isCancelled()) {
            value = new Cancelled(wasInterrupted());
        } else {
            try {
                value = com.google.common.util.concurrent.Futures.getDone(this);
            } catch (Exception | Error e) {
                value = e;
            }
        }
    }
}
