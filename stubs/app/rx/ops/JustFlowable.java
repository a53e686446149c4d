/*
 * Stands in for RxJava's Flowable "just" source under the name the list sorting uses: emits one
 * value.
 */
package app.rx.ops;

import app.rx.Flowable;

public class JustFlowable extends Flowable {
    public JustFlowable(Object value) {
        super(io.reactivex.Flowable.just(value));
    }
}
