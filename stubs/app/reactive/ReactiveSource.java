/*
 * Stands in for RxJava's Observable under the name the archive code uses (and base of the other
 * renamed stream types here); wraps an io.reactivex.Observable and hands every call on to it.
 * Schedulers must be io.reactivex.Scheduler instances; mappers, consumers and actions must
 * implement the io.reactivex.functions interfaces. It is rxops.SingleSource (and so
 * observables.Observable) under another name.
 */
package app.reactive;

import app.reactive.ops.IterableSource;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ReactiveSource extends rxops.SingleSource {
    public ReactiveSource(io.reactivex.Observable<Object> observable) {
        super(observable);
    }

    /** Emits the list as one item. */
    public static IterableSource fromList(List list) {
        return new IterableSource(list);
    }

    @Override
    public ReactiveSource subscribeOn(Object scheduler) {
        return new ReactiveSource(observable.subscribeOn((Scheduler) scheduler));
    }

    @Override
    public ReactiveSource observeOn(Object scheduler) {
        return new ReactiveSource(observable.observeOn((Scheduler) scheduler));
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        observable.subscribe(observer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribe(Object onNext) {
        observable.subscribe((Consumer<Object>) onNext);
    }
}
