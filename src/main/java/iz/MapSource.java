/*
 * Stand-in for RxJava's ObservableMap under the name the markdown viewer uses: a pipeline that maps
 * each value of source with mapper, an io.reactivex.functions.Function. The source must be an
 * io.reactivex.ObservableSource; the int is the renamed class's variant and is not read. Pending
 * because it extends xy.Pipeline, which is pending; with it, it belongs in stubs/.
 */
package iz;

import io.reactivex.functions.Function;

public final class MapSource extends xy.Pipeline {
    @SuppressWarnings("unchecked")
    public MapSource(Object source, Object mapper, int kind) {
        super(wrap(source).map((Function<Object, Object>) mapper));
    }
}
