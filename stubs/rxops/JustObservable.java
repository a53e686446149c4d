/*
 * Stand-in for RxJava's ObservableJust under the name the settings dialogs use: emits the one value.
 */
package rxops;

public class JustObservable extends rx.Observable {
    public JustObservable(Object value) {
        super(io.reactivex.Observable.just(value));
    }
}
