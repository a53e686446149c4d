/*
 * Implements ExecutorService by handing each operation to the delegate field of
 * sdkcore.DelegateExecutor, reached by casting this, so a subclass that is not a DelegateExecutor
 * fails with ClassCastException on its first call. All overrides are final, so subclasses cannot
 * change the forwarding. close() is built only from these forwarding methods: it checks
 * isTerminated, calls shutdown, then waits through awaitTermination and moves to shutdownNow if
 * the waiting thread is interrupted. toString also forwards, so the wrapper prints as its
 * delegate.
 */
package app.filebrowser3;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import sdkcore.DelegateExecutor;

public abstract class ForwardingExecutorService implements ExecutorService, AutoCloseable {

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Blocks for at most the given time and returns the delegate's result; close() relies on a
        // false result after a timeout to loop and wait again.
        return ((DelegateExecutor) this).delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void close() {
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            // An already terminated delegate skips the whole shutdown and wait sequence, so
            // close() can be called more than once.
            boolean terminated = isTerminated();
            if (!terminated) {
                // shutdown() comes first so that the wait below can end; tasks submitted before
                // this point are still allowed to run.
                shutdown();
                // On the first interrupt, force shutdown; restore the interrupt flag once terminated.
                boolean interrupted = false;
                do {
                    try {
                        // Wait in one-day steps until terminated.
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException exception) {
                        // Later interrupts are swallowed and the loop keeps waiting, so
                        // shutdownNow is called at most once.
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                } while (!terminated);
                // The catch consumed the interrupt, so it is set again here for the caller to see.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        return ((DelegateExecutor) this).delegate.invokeAll(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return ((DelegateExecutor) this).delegate.invokeAny(tasks);
    }

    @Override
    public final boolean isShutdown() {
        return ((DelegateExecutor) this).delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return ((DelegateExecutor) this).delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        ((DelegateExecutor) this).delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return ((DelegateExecutor) this).delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable task) {
        return ((DelegateExecutor) this).delegate.submit(task);
    }

    @Override
    public final String toString() {
        return ((DelegateExecutor) this).delegate.toString();
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return ((DelegateExecutor) this).delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return ((DelegateExecutor) this).delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return ((DelegateExecutor) this).delegate.submit(task, result);
    }

    @Override
    public final Future submit(Callable task) {
        return ((DelegateExecutor) this).delegate.submit(task);
    }
}
