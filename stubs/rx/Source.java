/*
 * Stand-in for RxJava's Observable under the name the remote file code uses: wraps an
 * io.reactivex.Observable and hands every call on to it. Schedulers must be io.reactivex.Scheduler
 * instances; observers and consumers the io.reactivex types.
 */
package rx;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class Source implements ObservableSource<Object> {
    public final io.reactivex.Observable<Object> observable;

    public Source(io.reactivex.Observable<Object> observable) {
        this.observable = observable;
    }

    /** A stream of the one value (from and just are the same). */
    public static rx.ops.JustSource from(Object value) {
        return new rx.ops.JustSource(value);
    }

    public static rxops.JustSource just(Object value) {
        return new rxops.JustSource(value);
    }

    public Source subscribeOn(Object scheduler) {
        return new Source(observable.subscribeOn((Scheduler) scheduler));
    }

    public Source observeOn(Object scheduler) {
        return new Source(observable.observeOn((Scheduler) scheduler));
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        observable.subscribe(observer);
    }

    /** An Observer is subscribed as it is; anything else must be an onNext Consumer. */
    @SuppressWarnings("unchecked")
    public void subscribe(Object subscriber) {
        if (subscriber instanceof Observer) {
            observable.subscribe((Observer<Object>) subscriber);
        } else {
            observable.subscribe((Consumer<Object>) subscriber);
        }
    }

    @SuppressWarnings("unchecked")
    public Disposable subscribe(Object onNext, Object onError) {
        return observable.subscribe((Consumer<Object>) onNext, (Consumer<Throwable>) onError);
    }
}
