// Stand-in for Guava's CombinedFuture under its short name (package-private in the served Guava): the future of a
// combiner that runs once the given futures are done. It is built with the futures, whether all must succeed and
// whether values are collected; p is the combiner task (d0_2), set before u() starts it. u() hands on to the served
// Futures.whenAllSucceed / whenAllComplete(...).call(combiner, directExecutor) and takes its outcome.
package tm;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.Collection;

public class e0_2 extends AbstractFuture<Object> {
    public final Collection<? extends ListenableFuture<?>> futures;
    public final boolean allMustSucceed;
    public final boolean collectsValues;
    public d0_2 p;

    public e0_2(Collection<? extends ListenableFuture<?>> futures, boolean allMustSucceed, boolean collectsValues) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    @SuppressWarnings("unchecked")
    public void u() {
        Futures.FutureCombiner<Object> combiner = allMustSucceed
                ? Futures.whenAllSucceed((Iterable) futures)
                : Futures.whenAllComplete((Iterable) futures);
        setFuture(combiner.call(p.callable, MoreExecutors.directExecutor()));
    }
}
