/*
 * Stand-in for RxJava's Scheduler under its short name: an io.reactivex.Scheduler that hands its work on to the
 * real scheduler it wraps (oz.e_2's computation and I/O schedulers are made this way).
 */
package wy;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class f_2 extends Scheduler {
    public final Scheduler real;

    public f_2(Scheduler real) {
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

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return real.schedulePeriodicallyDirect(run, initialDelay, period, unit);
    }
}
