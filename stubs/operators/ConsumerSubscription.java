/*
 * Stand-in for AutoDispose's ObservableSubscribeProxy under the name the callers use: subscribe
 * hands the items and the error of flow to the given io.reactivex consumers, and the subscription
 * is disposed when scope (the lifecycle's end) completes or fails. The int the callers pass picks
 * nothing here.
 */
package operators;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ConsumerSubscription {
    public final ObservableSource<?> flow;
    public final CompletableSource scope;

    public ConsumerSubscription(int kind, ObservableSource<?> flow, CompletableSource scope) {
        this.flow = flow;
        this.scope = scope;
    }

    @SuppressWarnings("unchecked")
    public Disposable subscribe(Object onNext, Object onError) {
        final Disposable subscription = Observable.wrap((ObservableSource<Object>) this.flow)
                .subscribe((Consumer<Object>) onNext, (Consumer<Throwable>) onError);
        Completable.wrap(this.scope).subscribe(subscription::dispose, error -> subscription.dispose());
        return subscription;
    }
}
