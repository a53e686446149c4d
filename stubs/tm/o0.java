// Stand-in for Guava's Futures under its short name (the app carries a renamed copy of Guava's util.concurrent):
// d is immediateFailedFuture, i is transform; each hands on to the served Futures.
package tm;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class o0 {
    private o0() {
    }

    public static ListenableFuture d(Throwable throwable) {
        return Futures.immediateFailedFuture(throwable);
    }

    @SuppressWarnings("unchecked")
    public static ListenableFuture i(ListenableFuture input, Function function, Executor executor) {
        return Futures.transform(input, function, executor);
    }
}
