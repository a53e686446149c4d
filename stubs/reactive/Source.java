/*
 * Stand-in for RxJava's Observable under the name the FTP page and the hash dialog use: the
 * io.reactivex.ObservableSource type every renamed operator of that chain is (the event bus's
 * observeOn result included), subscribed with an io.reactivex.Observer. of(value) is
 * Observable.just (an operators.SingleValueSource).
 */
package reactive;

public interface Source extends io.reactivex.ObservableSource<Object> {
    static operators.SingleValueSource of(Object value) {
        return new operators.SingleValueSource(value);
    }
}
