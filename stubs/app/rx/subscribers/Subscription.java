/*
 * Stands in for RxJava's LambdaSubscriber under the name the list sorting uses: onNext, onError
 * and onComplete (io.reactivex.functions Consumer, Consumer, Action) get the flowable's events;
 * it requests everything at once. Hands on to LambdaSubscriber.
 */
package app.rx.subscribers;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.subscribers.LambdaSubscriber;

public final class Subscription implements FlowableSubscriber<Object>, Disposable {
    private final LambdaSubscriber<Object> subscriber;

    @SuppressWarnings("unchecked")
    public Subscription(Object onNext, Object onError, Object onComplete) {
        this.subscriber = new LambdaSubscriber<>((Consumer<Object>) onNext, (Consumer<Throwable>) onError,
                (Action) onComplete, s -> s.request(Long.MAX_VALUE));
    }

    @Override
    public void onSubscribe(org.reactivestreams.Subscription s) {
        subscriber.onSubscribe(s);
    }

    @Override
    public void onNext(Object value) {
        subscriber.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        subscriber.onError(e);
    }

    @Override
    public void onComplete() {
        subscriber.onComplete();
    }

    @Override
    public void dispose() {
        subscriber.dispose();
    }

    @Override
    public boolean isDisposed() {
        return subscriber.isDisposed();
    }
}
