/*
 * Stands in for RxJava's ConsumerSingleObserver under the name the file browser uses: observes a
 * single value with an onSuccess and an onError consumer (io.reactivex.functions.Consumer),
 * handing every call on to io.reactivex.internal.observers.ConsumerSingleObserver.
 */
package app.observer;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class PairObserver implements SingleObserver<Object>, Disposable {
    public final ConsumerSingleObserver<Object> delegate;

    @SuppressWarnings("unchecked")
    public PairObserver(Object onSuccess, Object onError) {
        this.delegate = new ConsumerSingleObserver<>((Consumer<Object>) onSuccess, (Consumer<Throwable>) onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.delegate.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        this.delegate.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        this.delegate.onError(error);
    }

    @Override
    public void dispose() {
        this.delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.delegate.isDisposed();
    }
}
