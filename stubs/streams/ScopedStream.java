/*
 * Stand-in for AutoDispose's AutoDisposeObservable under the name the home page uses: the
 * source's values until the scope (a CompletableSource) completes; hands on to AutoDispose. The
 * int is the renamed class's variant and is not read.
 */
package streams;

import com.uber.autodispose.AutoDispose;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ScopedStream {
    public final Observable<Object> source;
    public final CompletableSource scope;

    @SuppressWarnings("unchecked")
    public ScopedStream(int kind, ObservableSource<?> source, CompletableSource scope) {
        this.source = Observable.wrap((ObservableSource<Object>) source);
        this.scope = scope;
    }

    @SuppressWarnings("unchecked")
    public disposables.Disposable subscribe(Consumer onNext, Consumer onError) {
        Disposable disposable = source.as(AutoDispose.<Object>autoDisposable(scope)).subscribe(onNext, onError);
        return new disposables.Disposable() {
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
