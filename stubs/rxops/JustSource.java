/*
 * Stand-in for RxJava's ObservableJust under the name the remote file tasks use: emits the one value.
 */
package rxops;

public class JustSource extends rx.Source {
    public JustSource(Object value) {
        super(io.reactivex.Observable.just(value));
    }
}
