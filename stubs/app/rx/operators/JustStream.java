/*
 * Stands in for RxJava's "just" source under the name the IP search uses: emits one value.
 */
package app.rx.operators;

import app.rx.Stream;

public class JustStream extends Stream {
    public JustStream(Object value) {
        super(io.reactivex.Observable.just(value));
    }
}
