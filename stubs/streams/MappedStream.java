/*
 * Stand-in for RxJava's ObservableMap under the name the SMB file actions use: an rx.Stream of each
 * item of source put through mapper (an io.reactivex.functions.Function), handed on to the real
 * Observable.map. The int the callers pass picks nothing here.
 */
package streams;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class MappedStream extends rx.Stream {
    public MappedStream(ObservableSource<?> source, Object mapper, int kind) {
        super(map(source, mapper));
    }

    @SuppressWarnings("unchecked")
    private static io.reactivex.Observable<Object> map(ObservableSource<?> source, Object mapper) {
        return io.reactivex.Observable.wrap((ObservableSource<Object>) source).map((Function<Object, Object>) mapper);
    }
}
