// Stand-in for RxJava's Schedulers under the name the callers use: BACKGROUND is the real io scheduler, for blocking work such as database reads.
package threads;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class ThreadPools {
    public static final Scheduler BACKGROUND = Schedulers.io();

    private ThreadPools() {
    }
}
