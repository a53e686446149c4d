// Stand-in for Guava's TrustedListenableFutureTask under its short name (package-private in the served Guava): a
// listenable future that runs its callable once when run, built on the served AbstractFuture.
package tm;

import com.google.common.util.concurrent.AbstractFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public class e1 extends AbstractFuture<Object> implements RunnableFuture<Object> {
    private final Callable<?> callable;

    public e1(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        if (isDone()) {
            return;
        }
        try {
            set(callable.call());
        } catch (Throwable t) {
            setException(t);
        }
    }
}
