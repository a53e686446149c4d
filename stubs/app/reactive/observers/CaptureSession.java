/*
 * Stands in for RxJava's LambdaObserver under the name the archive code uses: passes items to
 * onNext, errors to onError and completion to onComplete (io.reactivex.functions Consumer,
 * Consumer, Action); it is also the Disposable of the subscription. Hands on to LambdaObserver.
 */
package app.reactive.observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

public class CaptureSession implements Observer<Object>, Disposable {
    private final LambdaObserver<Object> observer;

    @SuppressWarnings("unchecked")
    public CaptureSession(Object onNext, Object onError, Object onComplete) {
        this.observer = new LambdaObserver<>((Consumer<Object>) onNext, (Consumer<Throwable>) onError,
                (Action) onComplete, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
