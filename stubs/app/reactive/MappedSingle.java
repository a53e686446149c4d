/*
 * Stands in for RxJava's map operator under the name the visualisation screen uses: each item of
 * the source goes through the mapper (an io.reactivex.functions.Function). The int is ignored.
 */
package app.reactive;

import io.reactivex.functions.Function;

public class MappedSingle extends Single {
    @SuppressWarnings("unchecked")
    public MappedSingle(Single source, Object mapper, int unused) {
        super(source.observable.map((Function<Object, Object>) mapper));
    }
}
