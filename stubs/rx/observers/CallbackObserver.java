/*
 * Stand-in for RxJava's LambdaObserver under the name the remote save code uses: hands the values to onNext,
 * an error to onError and the end to onComplete (when it is an Action; otherwise the end is not
 * reported). It is a real Observer, built on LambdaObserver.
 */
package rx.observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

public final class CallbackObserver implements Observer<Object>, Disposable {
    private final LambdaObserver<Object> delegate;

    @SuppressWarnings("unchecked")
    public CallbackObserver(Object onNext, Object onError, Object onComplete) {
        this.delegate = new LambdaObserver<>((Consumer<Object>) onNext, (Consumer<Throwable>) onError,
                onComplete instanceof Action ? (Action) onComplete : Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        delegate.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        delegate.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        delegate.onError(error);
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
    }

    @Override
    public void dispose() {
        delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return delegate.isDisposed();
    }
}
