/* Stand-in for a futures library's holder of the future a submitted callable completes (the trusted future task) under the name the callers use: the future alone. */
package app.future.holder;

import com.google.common.util.concurrent.AbstractFuture;

public class FutureHolder {
    public final AbstractFuture<?> future;

    public FutureHolder(AbstractFuture<?> future) {
        this.future = future;
    }
}
