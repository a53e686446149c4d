/* Stand-in for Guava's Futures under the name the callers use: each call hands on to Futures. */
package app.futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static ListenableFuture immediate(Object value) {
        return Futures.immediateFuture(value);
    }

    public static Object getDone(Future future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
