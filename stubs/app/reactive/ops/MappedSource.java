/*
 * Stands in for RxJava's map operator under the name the archive code uses: each item goes
 * through the mapper (an io.reactivex.functions.Function). The int is ignored.
 */
package app.reactive.ops;

import app.reactive.ReactiveSource;

import io.reactivex.functions.Function;

public class MappedSource extends ReactiveSource {
    @SuppressWarnings("unchecked")
    public MappedSource(ReactiveSource source, Object mapper, int unused) {
        super(source.observable.map((Function<Object, Object>) mapper));
    }
}
