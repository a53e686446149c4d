/*
 * Stand-in for RxJava's ObservableJust under the name the main screen uses (Single.just): emits the one value.
 */
package rxops;

public class JustSingle extends rxops.SingleSource {
    public JustSingle(Object value) {
        super(io.reactivex.Observable.just(value));
    }
}
