/*
 * Stands in for RxJava's Scheduler under the name the IP search uses: an io.reactivex.Scheduler
 * that hands its work on to the real scheduler it wraps.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class Scheduler extends io.reactivex.Scheduler {
    public final io.reactivex.Scheduler real;

    public Scheduler(io.reactivex.Scheduler real) {
        this.real = real;
    }

    @Override
    public Worker createWorker() {
        return real.createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return real.now(unit);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return real.scheduleDirect(run, delay, unit);
    }
}
