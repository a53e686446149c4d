// Stand-in for RxJava's Schedulers under the name the callers use: background is the real io scheduler, for thumbnail decoding off the main thread.
package threads;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerPool {
    public static final Scheduler background = Schedulers.io();

    private SchedulerPool() {
    }
}
