/* Stand-in for Guava's MoreExecutors.ListeningDecorator under the name the callers use: an executor service whose submitted tasks give listenable futures. */
package concurrent;

import com.google.common.util.concurrent.AbstractListeningExecutorService;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ServiceDecorator extends AbstractListeningExecutorService implements FutureExecutorService {
    public final ExecutorService delegate;

    public ServiceDecorator(ExecutorService delegate) {
        // A null delegate is kept here, failing only on first use; Guava's ListeningDecorator
        // rejects null at construction.
        this.delegate = delegate;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(command);
    }
}
