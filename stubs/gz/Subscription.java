/*
 * Stand-in for RxJava's LambdaObserver under the name the callers use: an observer built from onNext, onError and
 * onComplete that hands every call on to a real LambdaObserver; b tells whether it is disposed.
 */
package gz;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

public final class Subscription implements Observer<Object>, Disposable {
    private final LambdaObserver<Object> observer;

    public Subscription(Consumer onNext, Consumer onError, Action onComplete) {
        observer = new LambdaObserver<Object>(onNext, onError, onComplete, Functions.emptyConsumer());
    }

    public boolean b() {
        return observer.isDisposed();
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
