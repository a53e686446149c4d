/*
 * Stand-in for RxJava's Single under the name the FTP listing uses: wraps an
 * io.reactivex.Observable of one value and hands every call on to it. Schedulers must be
 * io.reactivex.Scheduler instances; observers and consumers the io.reactivex types.
 */
package rx;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class Single implements ObservableSource<Object> {
    public final io.reactivex.Observable<Object> observable;

    public Single(io.reactivex.Observable<Object> observable) {
        this.observable = observable;
    }

    /** A single of the one value. */
    public static singles.SingleJust just(Object value) {
        return new singles.SingleJust(value);
    }

    public Single subscribeOn(Object scheduler) {
        return new Single(observable.subscribeOn((Scheduler) scheduler));
    }

    public Single observeOn(Object scheduler) {
        return new Single(observable.observeOn((Scheduler) scheduler));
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
