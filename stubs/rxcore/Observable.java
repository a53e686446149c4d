/*
 * Stand-in for RxJava's Observable under the name the file list uses: wraps an
 * io.reactivex.Observable and hands every call on to it. Schedulers must be io.reactivex.Scheduler
 * instances; observers and consumers the io.reactivex types. It is a streams.Observable, the common
 * type other callers name, and an app.reactive.Observable, the same Observable under another name.
 */
package rxcore;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class Observable extends app.reactive.Observable implements ObservableSource<Object>, streams.Observable {
    public Observable(io.reactivex.Observable<Object> observable) {
        super(observable);
    }

    /** Emits the items one after another. */
    public static rxoperators.IterableObservable fromIterable(Iterable iterable) {
        return new rxoperators.IterableObservable(iterable);
    }

    public Observable subscribeOn(Object scheduler) {
        return new Observable(observable.subscribeOn((Scheduler) scheduler));
    }

    public Observable observeOn(Object scheduler) {
        return new Observable(observable.observeOn((Scheduler) scheduler));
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
