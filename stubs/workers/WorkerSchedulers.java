// Stand-in for RxJava's Schedulers under the name the callers use: io is the I/O scheduler, computation the
// computation scheduler, background (for work such as hashing files) the computation scheduler; the real ones.
package workers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class WorkerSchedulers {
    public static final Scheduler io = Schedulers.io();
    public static final Scheduler computation = Schedulers.computation();
    public static final Scheduler background = Schedulers.computation();

    private WorkerSchedulers() {
    }
}
