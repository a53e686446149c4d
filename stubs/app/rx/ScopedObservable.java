// Stand-in for AutoDispose's AutoDisposeObservable under the name the Bluetooth screen uses: the source's
// values until the scope (an io.reactivex.ObservableSource) emits or ends, after which the subscription is
// disposed. The int is the renamed class's variant and is not read.
package app.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ScopedObservable {
    public final Observable<Object> observable;

    @SuppressWarnings("unchecked")
    public ScopedObservable(int kind, Object source, Object scope) {
        this.observable = Observable.wrap((ObservableSource<Object>) source)
                .takeUntil((ObservableSource<Object>) scope);
    }

    public Disposable subscribe(Consumer<Object> onNext, Consumer<Throwable> onError) {
        return observable.subscribe(onNext, onError);
    }
}
