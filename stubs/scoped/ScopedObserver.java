/*
 * Stand-in for AutoDispose's AutoDisposingObserverImpl (package-private in AutoDispose) under the
 * name the callers use: hands each event on to the delegate observer until the scope completes;
 * when it does, the upstream is disposed and nothing more is delivered.
 */
package scoped;

import io.reactivex.CompletableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.DisposableCompletableObserver;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps an observer so that completion of the scope disposes the upstream. In this stub, onNext,
 * onError and onComplete call the delegate directly; AutoDispose instead passes them through a
 * half-serializer that keeps concurrent calls from overlapping.
 */
public class ScopedObserver implements Observer<Object>, Disposable {
    private final CompletableSource scope;
    private final Observer<Object> delegate;
    private final AtomicReference<Disposable> upstream = new AtomicReference<>();
    private final AtomicReference<Disposable> scopeDisposable = new AtomicReference<>();

    @SuppressWarnings("unchecked")
    public ScopedObserver(CompletableSource scope, Observer observer) {
        this.scope = scope;
        this.delegate = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableCompletableObserver scopeObserver = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                scopeDisposable.lazySet(DisposableHelper.DISPOSED);
                DisposableHelper.dispose(upstream);
            }

            @Override
            public void onError(Throwable e) {
                scopeDisposable.lazySet(DisposableHelper.DISPOSED);
                ScopedObserver.this.onError(e);
            }
        };
        if (DisposableHelper.setOnce(scopeDisposable, scopeObserver)) {
            delegate.onSubscribe(this);
            scope.subscribe(scopeObserver);
            DisposableHelper.setOnce(upstream, d);
        }
    }

    @Override
    public void onNext(Object value) {
        if (!isDisposed()) {
            delegate.onNext(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!isDisposed()) {
            upstream.lazySet(DisposableHelper.DISPOSED);
            DisposableHelper.dispose(scopeDisposable);
            delegate.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            upstream.lazySet(DisposableHelper.DISPOSED);
            DisposableHelper.dispose(scopeDisposable);
            delegate.onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(scopeDisposable);
        DisposableHelper.dispose(upstream);
    }

    @Override
    public boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
