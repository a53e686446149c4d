/*
 * Stands in for RxJava's filter and map operators as the event relays build them: kind 0 filters
 * with an io.reactivex.functions.Predicate, any other kind (2 in the callers) maps with an
 * io.reactivex.functions.Function. The upstream is a wrapped stream or any ObservableSource.
 */
package app.stream;

import app.reactive.ReactiveSource;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class ObservableOperator extends ReactiveSource {
    public final int kind;

    public ObservableOperator(Object source, Object fn, int kind) {
        super(RxMapSource.apply(upstream(source), fn, kind));
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    private static Observable<Object> upstream(Object source) {
        if (source instanceof ReactiveSource) {
            return ((ReactiveSource) source).observable;
        }
        return Observable.wrap((ObservableSource<Object>) source);
    }
}
