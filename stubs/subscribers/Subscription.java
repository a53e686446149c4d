/*
 * Stand-in for RxJava's LambdaObserver under the name the callers use: an observer built from
 * onNext, onError (io.reactivex Consumers) and onComplete (an io.reactivex Action), handing every
 * call on to a real LambdaObserver; it is also the Disposable of the subscription.
 */
package subscribers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

public final class Subscription implements Observer<Object>, Disposable {
    private final LambdaObserver<Object> observer;

    @SuppressWarnings("unchecked")
    public Subscription(Object onNext, Object onError, Object onComplete) {
        observer = new LambdaObserver<Object>((Consumer<Object>) onNext, (Consumer<Throwable>) onError,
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
