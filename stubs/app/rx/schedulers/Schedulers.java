/*
 * Stands in for RxJava's Schedulers under the name the list sorting uses: IO is the io scheduler.
 */
package app.rx.schedulers;

public final class Schedulers {
    public static final io.reactivex.Scheduler IO = io.reactivex.schedulers.Schedulers.io();

    private Schedulers() {}
}
