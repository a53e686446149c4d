/* Stand-in for Guava's AbstractFuture under the name the callers use: the real future, with its value and failure open to whoever completes it. */
package app.futures;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class AbstractResult extends AbstractFuture<Object> {
    public boolean setValue(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
