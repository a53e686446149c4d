/* Stand-in for Guava's Futures (immediate results) under the name the callers use: each call hands on to Futures. */
package app.futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureResults {
    private FutureResults() {
    }

    public static ListenableFuture failed(Throwable throwable) {
        return Futures.immediateFailedFuture(throwable);
    }

    public static ListenableFuture completed(Object value) {
        return Futures.immediateFuture(value);
    }
}
