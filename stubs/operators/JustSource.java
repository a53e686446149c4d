/*
 * Stand-in for RxJava 2's ObservableJust under the name the text editor uses: a reactive.RxSource of
 * the one given value, handed on to the real Observable.just.
 */
package operators;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class JustSource implements reactive.RxSource {
    private final Observable<Object> observable;

    public JustSource(Object value) {
        this.observable = Observable.just(value);
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        this.observable.subscribe(observer);
    }
}
