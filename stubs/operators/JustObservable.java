/*
 * Stand-in for RxJava 2's ObservableJust under the name the remote file list uses: a reactive.Observable
 * of the one given value, handed on to the real Observable.just.
 */
package operators;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class JustObservable implements reactive.Observable {
    private final Observable<Object> observable;

    public JustObservable(Object value) {
        this.observable = Observable.just(value);
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        this.observable.subscribe(observer);
    }
}
