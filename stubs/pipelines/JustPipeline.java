/*
 * Stand-in for RxJava 2's ObservableJust under the name the SMB connection check uses: a
 * reactive.Pipeline of the one given value, handed on to the real Observable.just.
 */
package pipelines;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class JustPipeline implements reactive.Pipeline {
    private final Observable<Object> observable;

    public JustPipeline(Object value) {
        this.observable = Observable.just(value);
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        this.observable.subscribe(observer);
    }
}
