/*
 * Stand-in for RxJava's Schedulers.io() under the name the callers use.
 */
package scheduling;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerPool {
    public static final Scheduler background = Schedulers.io();

    private SchedulerPool() {}
}
