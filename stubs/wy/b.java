/*
 * Stand-in for RxJava's Observable under the short name b: wraps an io.reactivex.Observable and
 * hands every call on to it. e is just, d fromIterable, b map, k subscribeOn, f observeOn, l sorted,
 * c toList into the supplied collection, i and g subscribe; observeOn is f as the home page spells it, as a
 * streams.Stream. The operator results are the short-named
 * operator classes of hz. Schedulers are io.reactivex.Scheduler instances; functions, predicates,
 * consumers and observers the io.reactivex types.
 */
package wy;

import app.source.ItemSource;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.Collection;
import java.util.Comparator;
import java.util.concurrent.Callable;

public class b implements ObservableSource<Object> {
    public final io.reactivex.Observable<Object> observable;

    public b(io.reactivex.Observable<Object> observable) {
        this.observable = observable;
    }

    @SuppressWarnings("unchecked")
    protected static io.reactivex.Observable<Object> wrap(Object source) {
        return io.reactivex.Observable.wrap((ObservableSource<Object>) source);
    }

    public static hz.j_2 e(Object value) {
        return new hz.j_2(value);
    }

    @SuppressWarnings("unchecked")
    public static b d(Iterable iterable) {
        return new b(io.reactivex.Observable.fromIterable((Iterable<Object>) iterable));
    }

    public final b b(Object mapper) {
        return new hz.f_2(this, mapper, 2);
    }

    public final hz.p_2 k(Scheduler scheduler) {
        return new hz.p_2(this, scheduler, 0);
    }

    public final streams.Stream observeOn(Scheduler scheduler) {
        return observer -> observable.observeOn(scheduler).subscribe(observer);
    }

    public final hz.l_2 f(Scheduler scheduler) {
        return new hz.l_2(this, scheduler);
    }

    @SuppressWarnings("unchecked")
    public final b l(Comparator comparator) {
        return new b(observable.sorted((Comparator<Object>) comparator));
    }

    @SuppressWarnings("unchecked")
    public final ItemSource c(Callable supplier) {
        final Single<Collection<Object>> single = observable.toList((Callable<Collection<Object>>) supplier);
        return new ItemSource<Object>() {
            @Override
            public void subscribeActual(SingleObserver<? super Object> observer) {
                single.subscribe(observer);
            }
        };
    }

    @SuppressWarnings("unchecked")
    public final void i(Object observer) {
        observable.subscribe((Observer<Object>) observer);
    }

    @SuppressWarnings("unchecked")
    public final void g(Object observer) {
        observable.subscribe((Observer<Object>) observer);
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        observable.subscribe(observer);
    }
}
