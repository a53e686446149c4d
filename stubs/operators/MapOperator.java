/*
 * Stand-in for RxJava 2's ObservableMap under the name the callers use: each item of source goes
 * through mapper (an io.reactivex.functions.Function), handed on to the real Observable.map. The
 * int the callers pass picks nothing here.
 */
package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class MapOperator extends Source {
    public MapOperator(ObservableSource<?> source, Object mapper, int kind) {
        super(map(source, mapper));
    }

    @SuppressWarnings("unchecked")
    private static Observable<Object> map(ObservableSource<?> source, Object mapper) {
        return Observable.wrap((ObservableSource<Object>) source).map((Function<Object, Object>) mapper);
    }
}
