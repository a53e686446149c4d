/*
 * Stand-in for RxJava 2's Observable under the name the callers use: a stream that hands each
 * step on to a real io.reactivex.Observable (just, subscribeOn, observeOn, subscribe).
 */
package pipeline;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import operators.ScheduledFlow;
import operators.Source;

public class Pipeline implements ObservableSource<Object> {
    public final Observable<Object> observable;

    @SuppressWarnings("unchecked")
    public Pipeline(ObservableSource<?> source) {
        this.observable = Observable.wrap((ObservableSource<Object>) source);
    }

    /** As DataHolder's kind 24 job builds it: over the source; the settings are not read. */
    public Pipeline(sources.SourceConfig source, settings.ModeSettings settings) {
        this(source);
    }

    public static Source just(Object value) {
        return new Source(Observable.just(value));
    }

    public ScheduledFlow subscribeOn(Scheduler scheduler) {
        return new ScheduledFlow(this.observable.subscribeOn(scheduler));
    }

    public ScheduledFlow observeOn(Scheduler scheduler) {
        return new ScheduledFlow(this.observable.observeOn(scheduler));
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        this.observable.subscribe(observer);
    }
}
