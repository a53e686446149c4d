/*
 * Stand-in for Guava's CombinedFuture under the name the callers use: a future over a group of
 * input futures whose value comes from the task once they are all done (all must succeed when
 * allMustSucceed is set). start() begins waiting, as Guava's init() does.
 */
package concurrent;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class MediaCallback extends AbstractFuture<Object> {
    public final Iterable<? extends ListenableFuture<?>> futures;
    public final boolean allMustSucceed;
    public final boolean collectsValues;
    public CombinerTask task;

    public MediaCallback(Iterable<? extends ListenableFuture<?>> futures, boolean allMustSucceed, boolean collectsValues) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    @SuppressWarnings("unchecked")
    public void start() {
        Futures.FutureCombiner<Object> combiner = allMustSucceed
                ? Futures.whenAllSucceed((Iterable<ListenableFuture<Object>>) futures)
                : Futures.whenAllComplete((Iterable<ListenableFuture<Object>>) futures);
        setFuture(combiner.call((java.util.concurrent.Callable<Object>) task.callable, MoreExecutors.directExecutor()));
    }
}
