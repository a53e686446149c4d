/*
 * Stand-in for AutoDispose's AutoDisposeSingle under the name the main screen uses: the source's
 * value unless the scope ends first; a scope that is an io.reactivex ObservableSource,
 * CompletableSource or MaybeSource ends the subscription when it emits or completes. The int is
 * the renamed class's variant and is not read.
 */
package rxops;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ScopedSingle {
    public final io.reactivex.Observable<Object> observable;

    @SuppressWarnings("unchecked")
    public ScopedSingle(int kind, Object source, Object scope) {
        io.reactivex.Observable<Object> upstream =
                io.reactivex.Observable.wrap((ObservableSource<Object>) source);
        if (scope instanceof ObservableSource) {
            upstream = upstream.takeUntil((ObservableSource<Object>) scope);
        } else if (scope instanceof CompletableSource) {
            upstream = upstream.takeUntil(Completable.wrap((CompletableSource) scope).toObservable());
        } else if (scope instanceof MaybeSource) {
            upstream = upstream.takeUntil(Maybe.wrap((MaybeSource<Object>) scope).toObservable());
        }
        this.observable = upstream;
    }

    /** An Observer is subscribed as it is; anything else must be an onSuccess Consumer. */
    @SuppressWarnings("unchecked")
    public void subscribe(Object subscriber) {
        if (subscriber instanceof Observer) {
            observable.subscribe((Observer<Object>) subscriber);
        } else {
            observable.subscribe((Consumer<Object>) subscriber);
        }
    }

    @SuppressWarnings("unchecked")
    public Disposable subscribe(Object onSuccess, Object onError) {
        return observable.subscribe((Consumer<Object>) onSuccess, (Consumer<Throwable>) onError);
    }
}
