/*
 * Stand-in for RxJava's Observable under the name the SFTP and selection code use: wraps an
 * io.reactivex.Observable and hands every call on to it (runOn and deliverOn are subscribeOn and
 * observeOn). Schedulers must be io.reactivex.Scheduler instances; observers and consumers the
 * io.reactivex types.
 */
package rx;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class Stream implements ObservableSource<Object> {
    public final io.reactivex.Observable<Object> observable;

    public Stream(io.reactivex.Observable<Object> observable) {
        this.observable = observable;
    }

    /** A stream of the one value (a streams.JustStream, as the SMB file actions hold it). */
    public static streams.JustStream of(Object value) {
        return new streams.JustStream(value);
    }

    /** A stream of the one value given (a ScalarCallable, as RxJava's just makes it). */
    public static rx.ops.CallableSource fromCallable(Object callable) {
        return new rx.ops.CallableSource(callable);
    }

    public Stream runOn(Object scheduler) {
        return subscribeOn(scheduler);
    }

    public Stream deliverOn(Object scheduler) {
        return observeOn(scheduler);
    }

    public Stream subscribeOn(Object scheduler) {
        return new Stream(observable.subscribeOn((Scheduler) scheduler));
    }

    public Stream observeOn(Object scheduler) {
        return new Stream(observable.observeOn((Scheduler) scheduler));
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
