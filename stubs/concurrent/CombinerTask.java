/* Stand-in for Guava's CombinedFuture task under the name the callers use: the work that makes the combined result once every input future is done. */
package concurrent;

import java.util.concurrent.Callable;

public final class CombinerTask {
    public final MediaCallback owner;
    public final Callable<?> callable;

    public CombinerTask(MediaCallback owner, Callable<?> callable) {
        this.owner = owner;
        this.callable = callable;
    }
}
