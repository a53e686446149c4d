/*
 * Stands in for RxJava's per-item operators over a source: kind 0 filters with an
 * io.reactivex.functions.Predicate, any other kind (2 in the callers) maps with an
 * io.reactivex.functions.Function.
 */
package app.stream;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class RxMapSource extends RxSource {
    public final int kind;

    public RxMapSource(RxSource source, Object fn, int kind) {
        super(apply(source.observable, fn, kind));
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    static Observable<Object> apply(Observable<Object> source, Object fn, int kind) {
        if (kind == 0) {
            return source.filter((Predicate<Object>) fn);
        }
        return source.map((Function<Object, Object>) fn);
    }
}
