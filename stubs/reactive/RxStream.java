/*
 * Stand-in for RxJava's Observable under the name the app list's sort code uses: wraps an
 * io.reactivex.Observable and hands every call on to it (runOn and deliverOn are subscribeOn and
 * observeOn). Schedulers must be io.reactivex.Scheduler instances; observers the io.reactivex
 * types.
 */
package reactive;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

public class RxStream implements ObservableSource<Object> {
    public final io.reactivex.Observable<Object> observable;

    public RxStream(io.reactivex.Observable<Object> observable) {
        this.observable = observable;
    }

    /** A stream of the one value. */
    public static rxops.SingleValueStream of(Object value) {
        return new rxops.SingleValueStream(value);
    }

    public RxStream runOn(Object scheduler) {
        return new RxStream(observable.subscribeOn((Scheduler) scheduler));
    }

    public RxStream deliverOn(Object scheduler) {
        return new RxStream(observable.observeOn((Scheduler) scheduler));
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
}
