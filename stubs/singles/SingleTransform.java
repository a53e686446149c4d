/*
 * Stand-in for RxJava's SingleMap under the name the FTP listing uses: maps the value of the
 * source with mapper, an io.reactivex.functions.Function (an rx.Single wrapper). The source must be
 * an io.reactivex.ObservableSource; the int is the renamed class's variant and is not read.
 */
package singles;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class SingleTransform extends rx.Single {
    @SuppressWarnings("unchecked")
    public SingleTransform(Object source, Object mapper, int kind) {
        super(io.reactivex.Observable.wrap((ObservableSource<Object>) source)
                .map((Function<Object, Object>) mapper));
    }
}
