/*
 * Stand-in for RxJava's ObservableMap under the name the sort code uses: maps each value of the
 * source with mapper, an io.reactivex.functions.Function. The source must be an
 * io.reactivex.ObservableSource; the int is the renamed class's variant and is not read.
 */
package rxops;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class MappedStream extends reactive.RxStream {
    @SuppressWarnings("unchecked")
    public MappedStream(Object source, Object mapper, int kind) {
        super(io.reactivex.Observable.wrap((ObservableSource<Object>) source)
                .map((Function<Object, Object>) mapper));
    }
}
