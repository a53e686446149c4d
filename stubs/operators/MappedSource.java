/*
 * Stand-in for RxJava 2's ObservableMap under the name the hash dialog uses: each item of source
 * put through mapper (an io.reactivex.functions.Function), handed on to the real Observable.map;
 * subscribeOn and observeOn give the same type, a reactive.Source. The int the caller passes picks
 * nothing here.
 */
package operators;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

public class MappedSource implements reactive.Source {
    public final io.reactivex.Observable<Object> observable;

    public MappedSource(ObservableSource<?> source, Object mapper, int kind) {
        this(map(source, mapper));
    }

    private MappedSource(io.reactivex.Observable<Object> observable) {
        this.observable = observable;
    }

    @SuppressWarnings("unchecked")
    private static io.reactivex.Observable<Object> map(ObservableSource<?> source, Object mapper) {
        return io.reactivex.Observable.wrap((ObservableSource<Object>) source).map((Function<Object, Object>) mapper);
    }

    public MappedSource subscribeOn(Object scheduler) {
        return new MappedSource(observable.subscribeOn((Scheduler) scheduler));
    }

    public MappedSource observeOn(Object scheduler) {
        return new MappedSource(observable.observeOn((Scheduler) scheduler));
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        observable.subscribe(observer);
    }
}
