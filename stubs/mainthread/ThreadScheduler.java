// Stands in for RxJava's Scheduler under the name the callers use, as RxAndroid's main thread scheduler: every
// call is handed on to the scheduler it wraps.
package mainthread;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ThreadScheduler extends Scheduler {
    public final Scheduler delegate;

    public ThreadScheduler(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return delegate.scheduleDirect(run, delay, unit);
    }
}
