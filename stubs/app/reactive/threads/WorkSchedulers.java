/*
 * Stands in for RxJava's Schedulers under the name the visualisation screen uses: background is
 * the io scheduler.
 */
package app.reactive.threads;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class WorkSchedulers {
    public static final Scheduler background = Schedulers.io();

    private WorkSchedulers() {}
}
