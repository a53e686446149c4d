/*
 * Stand-in for RxJava's ObservableJust under the name the sort code uses (RxStream.of): a
 * reactive.RxStream of the one value.
 */
package rxops;

public class SingleValueStream extends reactive.RxStream {
    public SingleValueStream(Object value) {
        super(io.reactivex.Observable.just(value));
    }
}
