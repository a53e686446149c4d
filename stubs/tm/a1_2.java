// Stand-in for Guava's MoreExecutors.ScheduledListeningDecorator under its short name (package-private in the
// served Guava): a listening scheduled executor over the plain one in c; every call is handed on to the served
// decorator (MoreExecutors.listeningDecorator(c)).
package tm;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class a1_2 extends ForwardingListeningExecutorService implements v0_2 {
    public final ScheduledExecutorService c;
    private final ListeningScheduledExecutorService real;

    public a1_2(ScheduledExecutorService c) {
        this.c = c;
        this.real = MoreExecutors.listeningDecorator(c);
    }

    @Override
    protected ListeningExecutorService delegate() {
        return real;
    }

    @Override
    public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return real.schedule(command, delay, unit);
    }

    @Override
    public <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return real.schedule(callable, delay, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period,
            TimeUnit unit) {
        return real.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ListenableScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay,
            TimeUnit unit) {
        return real.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
}
