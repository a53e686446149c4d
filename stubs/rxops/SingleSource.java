/*
 * Stand-in for RxJava's Single under the name the main screen uses: wraps an
 * io.reactivex.Observable and hands every call on to it. Schedulers must be io.reactivex.Scheduler
 * instances; observers and consumers the io.reactivex types. It is observables.Observable under
 * another name.
 */
package rxops;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SingleSource extends observables.Observable implements ObservableSource<Object> {
    public final io.reactivex.Observable<Object> observable;

    public SingleSource(io.reactivex.Observable<Object> observable) {
        super(observable);
        this.observable = observable;
    }

    @Override
    public SingleSource subscribeOn(Object scheduler) {
        return new SingleSource(observable.subscribeOn((Scheduler) scheduler));
    }

    public SingleSource observeOn(Object scheduler) {
        return new SingleSource(observable.observeOn((Scheduler) scheduler));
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
