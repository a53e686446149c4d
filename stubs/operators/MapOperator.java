/*
 * Stand-in for RxJava 2's ObservableMap and ObservableFlattenIterable under the name the callers
 * use (one renamed class for both, as hz.f_2 in the other renaming): kind 0 hands on each Iterable
 * that mapper gives for an item, one element at a time (flatMapIterable, as the file chooser lists a
 * folder before buffering the entries); any other kind maps each item of source through mapper. The
 * mapper is an io.reactivex.functions.Function; both hand on to the real Observable.
 */
package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class MapOperator extends Source {
    public MapOperator(ObservableSource<?> source, Object mapper, int kind) {
        super(kind == 0 ? flatten(source, mapper) : map(source, mapper));
    }

    @SuppressWarnings("unchecked")
    private static Observable<Object> map(ObservableSource<?> source, Object mapper) {
        return Observable.wrap((ObservableSource<Object>) source).map((Function<Object, Object>) mapper);
    }

    @SuppressWarnings("unchecked")
    private static Observable<Object> flatten(ObservableSource<?> source, Object mapper) {
        return Observable.wrap((ObservableSource<Object>) source).flatMapIterable((Function<Object, Iterable<Object>>) mapper);
    }
}
