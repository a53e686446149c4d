/*
 * Stand-in for RxJava's Observable (served) under its short name u794_2, as the Wi-Fi Direct hotspot callback
 * chains it: ߺ is just, འ map, ર subscribeOn, د observeOn and Ԫ subscribe with a value and an error handler.
 */
package u25d;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class u794_2<T> {
    private final Observable<T> observable;

    private u794_2(Observable<T> observable) {
        this.observable = observable;
    }

    public static <T> u794_2<T> ߺ(T item) {
        return new u794_2<>(Observable.just(item));
    }

    public <R> u794_2<R> འ(Function<? super T, ? extends R> mapper) {
        return new u794_2<>(observable.map(mapper));
    }

    public u794_2<T> ર(Scheduler scheduler) {
        return new u794_2<>(observable.subscribeOn(scheduler));
    }

    public u794_2<T> د(Scheduler scheduler) {
        return new u794_2<>(observable.observeOn(scheduler));
    }

    public Disposable Ԫ(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return observable.subscribe(onNext, onError);
    }
}
