/*
 * Stands in for RxJava's map operator under the name the editor uses: the value goes through the
 * mapper (an io.reactivex.functions.Function). The int is ignored.
 */
package app.rx;

import io.reactivex.functions.Function;

public class SubscribeOperator extends Observable {
    @SuppressWarnings("unchecked")
    public SubscribeOperator(Observable source, Object mapper, int unused) {
        super(source.observable.map((Function<Object, Object>) mapper));
    }
}
