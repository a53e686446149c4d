/*
 * Stand-in for RxJava 2's ObservableJust under the name the thumbnail loader and the hash dialog
 * use: the one given value, handed on to the real Observable.just. It is both a streams.Stream and
 * a reactive.Source (the two chains' common types); streams.Stream.of and reactive.Source.of give
 * one.
 */
package operators;

import io.reactivex.Observer;

public class SingleValueSource implements streams.Stream, reactive.Source {
    public final io.reactivex.Observable<Object> observable;

    public SingleValueSource(Object value) {
        this.observable = io.reactivex.Observable.just(value);
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        observable.subscribe(observer);
    }
}
