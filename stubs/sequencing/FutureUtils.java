/*
 * Stand-in for Guava's Futures under the name the sequencer uses: nonCancelling is
 * Futures.nonCancellationPropagating.
 */
package sequencing;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureUtils {
    private FutureUtils() {}

    public static <V> ListenableFuture<V> nonCancelling(ListenableFuture<V> future) {
        return Futures.nonCancellationPropagating(future);
    }
}
