/*
 * Stand-in for RxJava's Observable under the name the text editor uses: the
 * io.reactivex.ObservableSource type the renamed operators of that chain are, subscribed with an
 * io.reactivex.Observer.
 */
package reactive;

public interface RxSource extends io.reactivex.ObservableSource<Object> {
    // The one-value source of this chain (JustSource).
    static operators.JustSource just(Object value) {
        return new operators.JustSource(value);
    }
}
