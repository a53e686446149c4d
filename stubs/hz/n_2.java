/*
 * Stand-in for AutoDispose's scoped observable under the short name n_2 (kind 1: an Observable
 * source): h(onNext, onError) subscribes through the auto-disposing observer ow.d_2, so the
 * subscription ends when the scope completes; the handle it gives disposes it earlier.
 */
package hz;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

public final class n_2 {
    public final int a;
    public final Object b;
    public final CompletableSource c;

    public n_2(int kind, Object source, CompletableSource scope) {
        this.a = kind;
        this.b = source;
        this.c = scope;
    }

    @SuppressWarnings("unchecked")
    public Disposable h(Object onNext, Object onError) {
        final LambdaObserver<Object> observer = new LambdaObserver<Object>((Consumer<Object>) onNext,
                (Consumer<Throwable>) onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ((ObservableSource<Object>) b).subscribe(new ow.d_2(c, observer));
        return new Disposable() {
            @Override
            public void dispose() {
                observer.dispose();
            }

            @Override
            public boolean isDisposed() {
                return observer.isDisposed();
            }
        };
    }
}
