/*
 * Stand-in for kotlinx.coroutines' LimitedDispatcher under its short name (the app carries a copy): runs the
 * blocks given to it on the dispatcher d, with at most parallelism of them at a time. Each worker is a
 * hsdp.TaskRunnable2 of kind 28, which runs its task and then takes the next with u() until none is left.
 * i counts the running workers (under the lock h when a worker gives up). Pending because the worker is an app
 * class.
 */
package x00;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class g_2 extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater<g_2> i =
            AtomicIntegerFieldUpdater.newUpdater(g_2.class, "runningWorkers");

    public final CoroutineDispatcher d;
    public final Object h = new Object();
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private volatile int runningWorkers;

    public g_2(CoroutineDispatcher dispatcher, int parallelism) {
        this.d = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        if (i.get(this) >= parallelism || !tryAllocateWorker()) {
            return;
        }
        Runnable task = u();
        if (task == null) {
            return;
        }
        b.k(d, this, new hsdp.TaskRunnable2(28, this, task));
    }

    private boolean tryAllocateWorker() {
        synchronized (h) {
            if (i.get(this) >= parallelism) {
                return false;
            }
            i.incrementAndGet(this);
            return true;
        }
    }

    /** The next queued task, or null when the queue is empty; then this worker is given up. */
    public Runnable u() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) {
                return task;
            }
            synchronized (h) {
                i.decrementAndGet(this);
                if (queue.isEmpty()) {
                    return null;
                }
                i.incrementAndGet(this);
            }
        }
    }
}
