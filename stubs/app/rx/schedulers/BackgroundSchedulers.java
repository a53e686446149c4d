/*
 * Stands in for RxJava's Schedulers under the name the IP search uses: io is the io scheduler, as
 * an app.rx.Scheduler.
 */
package app.rx.schedulers;

import app.rx.Scheduler;

import io.reactivex.schedulers.Schedulers;

public final class BackgroundSchedulers {
    public static final Scheduler io = new Scheduler(Schedulers.io());

    private BackgroundSchedulers() {}
}
