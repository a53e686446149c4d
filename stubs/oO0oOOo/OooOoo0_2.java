// Stands in for RxJava's Observable under the short names the Kotlin remote-file actions use: o00OO00O just, o00OOO0O map,
// o00oOooo subscribeOn, o00OoO0 observeOn, and the four-callback subscribe; each hands on to the served RxJava 2 Observable.
package oO0oOOo;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class OooOoo0_2<T> {
    private final Observable<T> source;

    private OooOoo0_2(Observable<T> source) {
        this.source = source;
    }

    public static <T> OooOoo0_2<T> o00OO00O(T item) {
        return new OooOoo0_2<>(Observable.just(item));
    }

    public <R> OooOoo0_2<R> o00OOO0O(Function<? super T, ? extends R> mapper) {
        return new OooOoo0_2<>(source.map(mapper));
    }

    public OooOoo0_2<T> o00oOooo(Scheduler scheduler) {
        return new OooOoo0_2<>(source.subscribeOn(scheduler));
    }

    public OooOoo0_2<T> o00OoO0(Scheduler scheduler) {
        return new OooOoo0_2<>(source.observeOn(scheduler));
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
                                Consumer<? super Disposable> onSubscribe) {
        return source.subscribe(onNext, onError, onComplete, onSubscribe);
    }
}
