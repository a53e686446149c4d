/*
 * Stand-in for an RxJava Observable under the name the callers use: transform applies an
 * ObservableTransformer (compose), runOn subscribes on a scheduler (subscribeOn), and
 * subscribeActual, open to callers, subscribes an observer; each hands on to the real operators.
 */
package flow;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public final class StreamSource extends Observable<Object> {
    public final ObservableSource<Object> source;

    public StreamSource(ObservableSource source) {
        this.source = source;
    }

    public StreamSource transform(ObservableTransformer transformer) {
        return new StreamSource(Observable.wrap(source).compose(transformer));
    }

    public StreamSource runOn(Scheduler scheduler) {
        return new StreamSource(Observable.wrap(source).subscribeOn(scheduler));
    }

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
