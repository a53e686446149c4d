/*
 * Stand-in for RxJava's ObservableObserveOn observer (package-private in RxJava) under the name the
 * callers use: hands each event of the source on to the downstream observer on one worker of the
 * given scheduler, in order; disposing it stops the source and drops events not yet delivered.
 */
package observers;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public final class ScheduledObserver implements Observer<Object>, Disposable {
    private final Observer<? super Object> downstream;
    private final Scheduler.Worker worker;
    private Disposable upstream;
    private volatile boolean disposed;

    public ScheduledObserver(Observer<? super Object> downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.worker = scheduler.createWorker();
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.upstream = d;
        this.downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object value) {
        this.worker.schedule(() -> {
            if (!this.disposed) {
                this.downstream.onNext(value);
            }
        });
    }

    @Override
    public void onError(Throwable e) {
        this.worker.schedule(() -> {
            if (!this.disposed) {
                this.disposed = true;
                this.downstream.onError(e);
            }
            this.worker.dispose();
        });
    }

    @Override
    public void onComplete() {
        this.worker.schedule(() -> {
            if (!this.disposed) {
                this.disposed = true;
                this.downstream.onComplete();
            }
            this.worker.dispose();
        });
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            Disposable upstream = this.upstream;
            if (upstream != null) {
                upstream.dispose();
            }
            this.worker.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
