/*
 * Stands in for RxJava's Schedulers under the name the archive actions use: IO is the io
 * scheduler.
 */
package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class Threads {
    public static final Scheduler IO = Schedulers.io();

    private Threads() {}
}
