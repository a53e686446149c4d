/*
 * Stand-in for RxJava's ObservableJust under the name the remote save code uses: emits the one value.
 */
package rx.ops;

public class JustSource extends rx.Source {
    public JustSource(Object value) {
        super(io.reactivex.Observable.just(value));
    }
}
