// Stand-in for Guava's ScheduledListeningDecorator.ListenableScheduledTask under its short name (package-private in
// the served Guava): a listenable future (the task) with the schedule's delay; cancelling it cancels the schedule
// too. a(listener, executor) is addListener.
package tm;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class y0_2 extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object>
        implements ListenableScheduledFuture<Object> {
    private final ScheduledFuture<?> scheduled;

    @SuppressWarnings("unchecked")
    public y0_2(ListenableFuture<?> task, ScheduledFuture<?> scheduled) {
        super((ListenableFuture<Object>) task);
        this.scheduled = scheduled;
    }

    public void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        if (cancelled) {
            scheduled.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return scheduled.getDelay(unit);
    }

    @Override
    public int compareTo(Delayed other) {
        return scheduled.compareTo(other);
    }
}
