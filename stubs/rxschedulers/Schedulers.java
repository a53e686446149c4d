/*
 * Stand-in for RxJava's Schedulers under the name the callers use: io (as a field and as a
 * method) is the real IO scheduler.
 */
package rxschedulers;

import io.reactivex.Scheduler;

public final class Schedulers {
    public static final Scheduler io = ThreadPools.IO;

    private Schedulers() {}

    public static Scheduler io() {
        return ThreadPools.IO;
    }
}
