/*
 * Stand-in for RxJava's Schedulers.io() (spelled IO and io by the callers) under the name the callers use.
 */
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerHolder {
    public static final Scheduler IO = Schedulers.io();
    public static final Scheduler io = Schedulers.io();

    private SchedulerHolder() {}
}
