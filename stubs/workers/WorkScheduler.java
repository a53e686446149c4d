// Stand-in for RxJava's Schedulers under the name the callers use: DEFAULT is the real computation scheduler.
package workers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class WorkScheduler {
    public static final Scheduler DEFAULT = Schedulers.computation();

    private WorkScheduler() {
    }
}
