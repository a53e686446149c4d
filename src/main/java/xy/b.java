/*
 * Stand-in for RxJava's Observable under the short name b in the iz renaming (as wy.b is in the hz one): wraps
 * an io.reactivex.Observable and hands every call on to it. e is just (an iz.j_2), k subscribeOn, f observeOn
 * (an iz.l_2), i subscribes an Observer, g a Consumer of each item; wrap gives the real Observable of any ObservableSource. Pending only
 * because its operator classes iz.j_2/iz.l_2 wait in src/pending/java; the three and iz.f_2 compile against the
 * libraries and stubs alone and can move to stubs/ together.
 */
package xy;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public class b implements ObservableSource<Object> {
    public final io.reactivex.Observable<Object> observable;

    public b(io.reactivex.Observable<Object> observable) {
        this.observable = observable;
    }

    @SuppressWarnings("unchecked")
    protected static io.reactivex.Observable<Object> wrap(Object source) {
        return io.reactivex.Observable.wrap((ObservableSource<Object>) source);
    }

    public static iz.j_2 e(Object value) {
        return new iz.j_2(value);
    }

    public final b k(Scheduler scheduler) {
        return new b(observable.subscribeOn(scheduler));
    }

    public final iz.l_2 f(Scheduler scheduler) {
        return new iz.l_2(this, scheduler);
    }

    @SuppressWarnings("unchecked")
    public final void i(Object observer) {
        observable.subscribe((Observer<Object>) observer);
    }

    /** subscribe(onNext). */
    public final io.reactivex.disposables.Disposable g(io.reactivex.functions.Consumer<Object> onNext) {
        return observable.subscribe(onNext);
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        observable.subscribe(observer);
    }
}
