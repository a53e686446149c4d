/*
 * Stand-in for RxJava's ObservableMap under the name the callers use (kind 2, the map operator):
 * each item of the source goes through the mapper; subscribing hands on to the real
 * ObservableMap.
 */
package flows;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableMap;

public final class Source extends Observable<Object> {
    public final ObservableSource<Object> source;
    public final Function<Object, Object> mapper;
    public final int kind;

    public Source(ObservableSource source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        new ObservableMap<Object, Object>(source, mapper).subscribe(observer);
    }
}
