/*
 * Stand-in for RxJava's ObservableFilter and ObservableMap under the name the event bus uses (one
 * renamed class for both): kind 0 keeps the values that fn (a Predicate) lets through, any other
 * kind maps each value with fn (a Function). The source must be an io.reactivex.ObservableSource.
 */
package rx;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class StreamOperator implements ObservableSource<Object> {
    public final io.reactivex.Observable<Object> observable;

    @SuppressWarnings("unchecked")
    public StreamOperator(Object source, Object fn, int kind) {
        io.reactivex.Observable<Object> upstream =
                io.reactivex.Observable.wrap((ObservableSource<Object>) source);
        this.observable = kind == 0
                ? upstream.filter((Predicate<Object>) fn)
                : upstream.map((Function<Object, Object>) fn);
    }

    public rxoperators.ObserveOnObservable observeOn(Object scheduler) {
        return new rxoperators.ObserveOnObservable(observable.observeOn((Scheduler) scheduler));
    }

    /** observeOn under the short name of the renamed copy: its short-named operator class. */
    public hz.l_2 f(Scheduler scheduler) {
        return new hz.l_2(this, scheduler);
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        observable.subscribe(observer);
    }
}
