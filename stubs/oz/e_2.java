/*
 * Stand-in for RxJava's Schedulers under its short name: b is the computation scheduler and c the
 * I/O scheduler, both the real ones.
 */
package oz;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class e_2 {
    public static final Scheduler b = Schedulers.computation();
    public static final Scheduler c = Schedulers.io();

    private e_2() {
    }
}
