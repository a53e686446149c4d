/*
 * Stands in for RxJava's LambdaObserver under the name the audio list uses: observes a stream
 * with an onNext consumer, an onError consumer and an onComplete action (the io.reactivex.functions
 * types), handing every call on to io.reactivex.internal.observers.LambdaObserver. The reference
 * holds that observer until it is disposed.
 */
package app.observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class CaptureSession extends AtomicReference<Disposable> implements Observer<Object>, Disposable {
    public final LambdaObserver<Object> delegate;

    @SuppressWarnings("unchecked")
    public CaptureSession(Object onNext, Object onError, Object onComplete) {
        this.delegate = new LambdaObserver<>((Consumer<Object>) onNext, (Consumer<Throwable>) onError, (Action) onComplete, Functions.emptyConsumer());
        set(this.delegate);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.delegate.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        this.delegate.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        this.delegate.onError(error);
    }

    @Override
    public void onComplete() {
        this.delegate.onComplete();
    }

    @Override
    public void dispose() {
        this.delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.delegate.isDisposed() || get() != this.delegate;
    }
}
