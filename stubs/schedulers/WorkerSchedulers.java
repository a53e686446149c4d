/*
 * Stand-in for RxJava's Schedulers.io() (spelled io and background by the callers) and Schedulers.computation()
 * (computation) under the name the callers use; io() is the I/O scheduler for the callers that call it.
 */
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class WorkerSchedulers {
    public static final Scheduler io = Schedulers.io();
    public static final Scheduler background = Schedulers.io();
    public static final Scheduler computation = Schedulers.computation();

    private WorkerSchedulers() {}

    public static Scheduler io() {
        return io;
    }
}
