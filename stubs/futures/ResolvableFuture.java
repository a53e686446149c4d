/*
 * Stand-in for androidx.concurrent's ResolvableFuture under the name the callers use: a future
 * that callers complete (set, setException, setFuture).
 */
package futures;

public class ResolvableFuture<V> extends BaseFuture<V> {
    public static <V> ResolvableFuture<V> create() {
        return new ResolvableFuture<>();
    }
}
