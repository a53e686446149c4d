// Stand-in for RxJava's Schedulers under the name the folder chooser and audio list use: io() is the real I/O
// scheduler.
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
