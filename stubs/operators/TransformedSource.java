/*
 * Stand-in for RxJava 2's ObservableMap under the name the thumbnail loader uses: each item of
 * source put through mapper (an io.reactivex.functions.Function), handed on to the real
 * Observable.map; subscribeOn and observeOn give the same type, a streams.Stream. The int the
 * caller passes picks nothing here.
 */
package operators;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

public class TransformedSource implements streams.Stream {
    public final io.reactivex.Observable<Object> observable;

    public TransformedSource(ObservableSource<?> source, Object mapper, int kind) {
        this(map(source, mapper));
    }

    private TransformedSource(io.reactivex.Observable<Object> observable) {
        this.observable = observable;
    }

    @SuppressWarnings("unchecked")
    private static io.reactivex.Observable<Object> map(ObservableSource<?> source, Object mapper) {
        return io.reactivex.Observable.wrap((ObservableSource<Object>) source).map((Function<Object, Object>) mapper);
    }

    public TransformedSource subscribeOn(Object scheduler) {
        return new TransformedSource(observable.subscribeOn((Scheduler) scheduler));
    }

    public TransformedSource observeOn(Object scheduler) {
        return new TransformedSource(observable.observeOn((Scheduler) scheduler));
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        observable.subscribe(observer);
    }
}
