/* Stand-in for Guava's AbstractFuture under the name the callers use, with set and setException open to the callers. */
package concurrent;

import com.google.common.util.concurrent.AbstractFuture;

public class BaseFuture extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
