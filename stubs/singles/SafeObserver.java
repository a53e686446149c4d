/*
 * Stand-in for RxJava's SingleObserveOn observer under the name the callers use: passes the
 * upstream's success or error on to the downstream observer on the given scheduler, and disposing
 * it disposes the upstream and the pending delivery.
 */
package singles;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SafeObserver extends AtomicReference<Disposable>
        implements SingleObserver<Object>, Disposable, Runnable {
    private final SingleObserver<Object> downstream;
    private final Scheduler scheduler;
    private Object value;
    private Throwable error;

    @SuppressWarnings("unchecked")
    public SafeObserver(Object downstream, Scheduler scheduler) {
        this.downstream = (SingleObserver<Object>) downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        this.value = value;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        Throwable e = error;
        if (e != null) {
            downstream.onError(e);
        } else {
            downstream.onSuccess(value);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
