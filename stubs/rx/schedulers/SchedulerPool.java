/*
 * Stand-in for RxJava's Schedulers.io() under the name the callers use.
 */
package rx.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerPool {
    public static final Scheduler io = Schedulers.io();

    private SchedulerPool() {}
}
