/*
 * Stand-in for RxJava's ObservableJust under the name the SMB file actions use: an rx.Stream of the
 * one given value, handed on to the real Observable.just. rx.Stream.of gives one.
 */
package streams;

public class JustStream extends rx.Stream {
    public JustStream(Object value) {
        super(io.reactivex.Observable.just(value));
    }
}
