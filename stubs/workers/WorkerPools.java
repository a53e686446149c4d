// Stand-in for RxJava's Schedulers under the name the callers use: io is the real I/O scheduler.
package workers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class WorkerPools {
    public static final Scheduler io = Schedulers.io();

    private WorkerPools() {
    }
}
