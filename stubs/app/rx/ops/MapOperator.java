/*
 * Stands in for RxJava's Flowable map operator under the name the list sorting uses: the value
 * goes through the mapper (an io.reactivex.functions.Function). The int is ignored.
 */
package app.rx.ops;

import app.rx.Flowable;

import io.reactivex.functions.Function;

public class MapOperator extends Flowable {
    @SuppressWarnings("unchecked")
    public MapOperator(Flowable source, Object mapper, int unused) {
        super(source.flowable.map((Function<Object, Object>) mapper));
    }
}
