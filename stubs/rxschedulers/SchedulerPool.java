/*
 * Stand-in for RxJava's Schedulers.io() (spelled io, IO and background by the callers) under the name the callers use.
 */
package rxschedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerPool {
    public static final Scheduler io = Schedulers.io();
    public static final Scheduler IO = Schedulers.io();
    public static final Scheduler background = Schedulers.io();

    private SchedulerPool() {}
}
