/*
 * A timeout watched by the "Okio Watchdog" thread. Pending timeouts sit in a 1-based heap (queue)
 * ordered by timeoutAt; TypedDispatcher.scheduleTimeout adds them and awaitTimeout takes them out.
 * head is the sentinel node that marks the watchdog as started.
 */
package app.timeout;

import androidx.appcompat.app.n_2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class WatchdogTimeout implements n_2.HeapNode {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    /** How long the watchdog waits with an empty queue before it stops. */
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60L);
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static WatchdogTimeout head;
    /** The heap: b_2 counts the nodes, c holds them from index 1. */
    public static final n_2 queue = new n_2(0, new WatchdogTimeout[8]);

    /** 0 idle, 1 in the queue, 2 timed out. */
    public int state;
    /** Position in the heap; 1 is the earliest. */
    public int index;
    public long timeoutNanos;
    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutAt;

    public long deadlineNanoTime() {
        if (!this.hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return this.deadlineNanoTime;
    }

    /** Called on the watchdog thread once this timeout has expired; does nothing unless overridden. */
    public void k() {
    }

    @Override
    public long heapKey() {
        return this.timeoutAt;
    }

    @Override
    public int heapIndex() {
        return this.index;
    }

    @Override
    public void setHeapIndex(int index) {
        this.index = index;
    }
}
