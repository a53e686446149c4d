// Stand-in for RxJava's LambdaObserver (an Observer built from an onNext and an onError consumer) under the name the callers use: every call goes to a real LambdaObserver; completion and subscription need no action.
package callbacks;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

public final class CallbackObserver implements Observer<Object>, Disposable {
    private final LambdaObserver<Object> observer;

    public CallbackObserver(Consumer<Object> onNext, Consumer<? super Throwable> onError) {
        this.observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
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
