/*
 * Stand-in for RxJava's SingleObserveOn observer under the name the folder list's re-sort uses:
 * it is singles.SafeObserver (the sorted list, or the error, goes on to the downstream
 * SingleObserver on the given scheduler; disposing it disposes the upstream and the pending
 * delivery), to which every call is handed on.
 */
package app.dispatch;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import singles.SafeObserver;

public final class ScheduledObserver implements SingleObserver<Object>, Disposable {
    private final SafeObserver observer;

    public ScheduledObserver(Object downstream, Scheduler scheduler) {
        this.observer = new SafeObserver(downstream, scheduler);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        this.observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        this.observer.onError(e);
    }

    @Override
    public void dispose() {
        this.observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.observer.isDisposed();
    }
}
