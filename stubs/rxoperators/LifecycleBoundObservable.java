/*
 * Stand-in for AutoDispose's AutoDisposeObservable under the name the file list uses: the source's
 * values until the scope (an io.reactivex.ObservableSource) emits or ends, after which the
 * subscription is disposed. The int is the renamed class's variant and is not read.
 */
package rxoperators;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

public class LifecycleBoundObservable {
    public final io.reactivex.Observable<Object> observable;

    @SuppressWarnings("unchecked")
    public LifecycleBoundObservable(int kind, Object source, Object scope) {
        this.observable = io.reactivex.Observable.wrap((ObservableSource<Object>) source)
                .takeUntil((ObservableSource<Object>) scope);
    }

    @SuppressWarnings("unchecked")
    public rxdisposables.Disposable subscribe(Object onNext, Object onError) {
        final io.reactivex.disposables.Disposable disposable =
                observable.subscribe((Consumer<Object>) onNext, (Consumer<Throwable>) onError);
        return new rxdisposables.Disposable() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
