// Stand-in for Guava's CombinedFuture.CallableInterruptibleTask under its short name (package-private in the served
// Guava): the combiner a combined future (e0_2) runs once its futures are done.
package tm;

import java.util.concurrent.Callable;

public class d0_2 {
    public final e0_2 owner;
    public final Callable<?> callable;

    public d0_2(e0_2 owner, Callable<?> callable) {
        this.owner = owner;
        this.callable = callable;
    }
}
