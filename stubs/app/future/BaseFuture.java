/* Stand-in for Guava's AbstractFuture under the name the callers use: the real future, with set and setException open to whoever completes it. */
package app.future;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class BaseFuture extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
