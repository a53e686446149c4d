/*
 * Stand-in for Guava's Futures under its short name: e is an already-completed future of a value,
 * h runs an asynchronous task on an executor and follows the future it gives. Each hands on to
 * com.google.common.util.concurrent.Futures.
 */
package um;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class o0 {
    private o0() {
    }

    public static <V> ListenableFuture<V> e(V value) {
        return Futures.immediateFuture(value);
    }

    public static <V> ListenableFuture<V> h(AsyncCallable<V> task, Executor executor) {
        return Futures.submitAsync(task, executor);
    }
}
