/*
 * Stand-in for RxJava's Observable under the name the markdown viewer uses (a third renaming, beside wy.b and
 * xy.b): wraps an io.reactivex.Observable and hands every call on to it. fromFile(file) is just(file) (an
 * iz.FileSource), runOn subscribeOn, deliverOn observeOn, subscribe takes an Observer; wrap gives the real
 * Observable of any ObservableSource, for the iz operators built on it. Pending because iz.FileSource (core-18)
 * isn't written yet: it has to extend Pipeline with a (File) constructor giving super(Observable.just(file)).
 */
package xy;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import java.io.File;

public class Pipeline implements ObservableSource<Object> {
    public final io.reactivex.Observable<Object> observable;

    public Pipeline(io.reactivex.Observable<Object> observable) {
        this.observable = observable;
    }

    @SuppressWarnings("unchecked")
    protected static io.reactivex.Observable<Object> wrap(Object source) {
        return io.reactivex.Observable.wrap((ObservableSource<Object>) source);
    }

    public static iz.FileSource fromFile(File file) {
        return new iz.FileSource(file);
    }

    public final Pipeline runOn(Scheduler scheduler) {
        return new Pipeline(observable.subscribeOn(scheduler));
    }

    public final Pipeline deliverOn(Scheduler scheduler) {
        return new Pipeline(observable.observeOn(scheduler));
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        observable.subscribe(observer);
    }
}
