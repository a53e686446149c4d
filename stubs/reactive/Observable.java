/*
 * Stand-in for RxJava's Observable under the name the remote file list and the HTTP service use:
 * the io.reactivex.ObservableSource type every renamed operator of that chain is (the event bus's
 * observeOn result included), subscribed with an io.reactivex.Observer.
 */
package reactive;

public interface Observable extends io.reactivex.ObservableSource<Object> {
    // The one-value source of this chain (JustObservable).
    static operators.JustObservable just(Object value) {
        return new operators.JustObservable(value);
    }

    // The items of an iterable, as the sorting chain starts (ObservableFlow).
    static operators.ObservableFlow fromIterable(Iterable<?> items) {
        return operators.ObservableFlow.fromIterable(items);
    }
}
