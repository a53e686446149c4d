/*
 * Stand-in for Guava's Futures.immediateVoidFuture under the name the callers use: DONE is an
 * already-completed future (the real one).
 */
package sequencing;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CompletedFutures {
    public static final ListenableFuture<Void> DONE = Futures.immediateVoidFuture();

    private CompletedFutures() {}
}
