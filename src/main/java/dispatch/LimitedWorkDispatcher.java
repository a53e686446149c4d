/*
 * A view of a dispatcher that runs at most parallelism tasks at once (kotlinx.coroutines'
 * limitedParallelism). Tasks wait in a queue; each worker is an app.tasks3.TaskRunnable that runs
 * a task and then pulls the next through nextTask.
 */
package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import app.tasks3.TaskRunnable;

public final class LimitedWorkDispatcher extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater<LimitedWorkDispatcher> RUNNING_WORKERS =
            AtomicIntegerFieldUpdater.newUpdater(LimitedWorkDispatcher.class, "runningWorkers");

    /** The kind of TaskRunnable that is a worker of this dispatcher (any kind the runnable has no case for). */
    public static final int WORKER_KIND = 29;

    public final CoroutineDispatcher dispatcher;
    public final int parallelism;
    public final Object workerLock = new Object();
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public volatile int runningWorkers;

    public LimitedWorkDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        if (runningWorkers >= parallelism || !tryAllocateWorker()) {
            return;
        }
        Runnable task = nextTask();
        if (task == null) {
            return;
        }
        DispatchSupport.dispatch(dispatcher, this, new TaskRunnable(WORKER_KIND, this, task));
    }

    private boolean tryAllocateWorker() {
        synchronized (workerLock) {
            if (runningWorkers >= parallelism) {
                return false;
            }
            RUNNING_WORKERS.incrementAndGet(this);
            return true;
        }
    }

    /** The next queued task, or null after giving the worker back when the queue is empty. */
    public Runnable nextTask() {
        while (true) {
            Runnable next = queue.poll();
            if (next != null) {
                return next;
            }
            synchronized (workerLock) {
                RUNNING_WORKERS.decrementAndGet(this);
                if (queue.isEmpty()) {
                    return null;
                }
                RUNNING_WORKERS.incrementAndGet(this);
            }
        }
    }
}
