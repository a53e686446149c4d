/*
 * Stands in for RxJava's fromIterable source under the name the archive code uses: emits the
 * list's items in order.
 */
package app.reactive.ops;

import app.reactive.ReactiveSource;

import java.util.List;

public class IterableSource extends ReactiveSource {
    @SuppressWarnings("unchecked")
    public IterableSource(List list) {
        super(io.reactivex.Observable.fromIterable((List<Object>) list));
    }
}
