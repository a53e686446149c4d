/*
 * Stand-in for RxJava's SingleMap under the name MultiHandler uses (Single.map): maps the value of
 * the source with mapper, an io.reactivex.functions.Function. The source must be an
 * io.reactivex.ObservableSource; the int is the renamed class's variant and is not read.
 */
package single;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class MappedSingle extends SingleSource {
    @SuppressWarnings("unchecked")
    public MappedSingle(Object source, Object mapper, int kind) {
        super(io.reactivex.Observable.wrap((ObservableSource<Object>) source)
                .map((Function<Object, Object>) mapper));
    }
}
