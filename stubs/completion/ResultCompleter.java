// Stand-in for Guava's SettableFuture under the name the callers use (media3 session): a future completed once
// with set or setException; built on Guava's AbstractFuture.
package completion;

import com.google.common.util.concurrent.AbstractFuture;

public class ResultCompleter<V> extends AbstractFuture<V> {

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
