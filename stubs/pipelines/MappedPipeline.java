/*
 * Stand-in for RxJava 2's ObservableMap under the name the SMB connection check uses: each item of
 * the source goes through mapper (an io.reactivex Function), handed on to the real Observable.map;
 * runOn and deliverOn are subscribeOn and observeOn. The int the callers pass picks nothing here.
 */
package pipelines;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

public final class MappedPipeline implements reactive.Pipeline {
    private final Observable<Object> observable;

    @SuppressWarnings("unchecked")
    public MappedPipeline(ObservableSource<?> source, Object mapper, int kind) {
        this(Observable.wrap((ObservableSource<Object>) source).map((Function<Object, Object>) mapper));
    }

    private MappedPipeline(Observable<Object> observable) {
        this.observable = observable;
    }

    public MappedPipeline runOn(Scheduler scheduler) {
        return new MappedPipeline(this.observable.subscribeOn(scheduler));
    }

    public MappedPipeline deliverOn(Scheduler scheduler) {
        return new MappedPipeline(this.observable.observeOn(scheduler));
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        this.observable.subscribe(observer);
    }
}
