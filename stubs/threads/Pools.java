// Stand-in for RxJava's Schedulers under the name the callers use: IO is the real io scheduler.
package threads;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class Pools {
    public static final Scheduler IO = Schedulers.io();

    private Pools() {
    }
}
