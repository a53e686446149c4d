/*
 * Stand-in for RxJava 2's ObservableJust under the name the callers use: a stream of the one
 * given value, handed on to the real Observable.just.
 */
package operators;

import io.reactivex.Observable;

public class SourceFlow extends Source {
    public SourceFlow(Object value) {
        super(Observable.just(value));
    }
}
