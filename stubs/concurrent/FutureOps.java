/* Stand-in for Guava's Futures under the name the callers use: transform and failed hand on to Futures.transform and Futures.immediateFailedFuture. */
package concurrent;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class FutureOps {
    private FutureOps() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ListenableFuture transform(ListenableFuture input, Function function, Executor executor) {
        return Futures.transform(input, function, executor);
    }

    public static ListenableFuture failed(Throwable throwable) {
        return Futures.immediateFailedFuture(throwable);
    }
}
