/*
 * Stand-in for RxJava's Schedulers.io() under the name the callers use.
 */
package rxschedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class ThreadPools {
    public static final Scheduler IO = Schedulers.io();

    private ThreadPools() {}
}
