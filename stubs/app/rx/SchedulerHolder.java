/*
 * Stands in for RxJava's Schedulers under the name the editor uses: ioScheduler is the io
 * scheduler.
 */
package app.rx;

public final class SchedulerHolder {
    public static final io.reactivex.Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();

    private SchedulerHolder() {}
}
