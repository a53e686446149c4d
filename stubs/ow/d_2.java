/*
 * Stand-in for AutoDispose's auto-disposing observer under its short name d_2: it hands every event
 * on to the delegate observer until the scope (a CompletableSource) completes or fails; then the
 * upstream subscription is disposed and nothing more is delivered.
 */
package ow;

import io.reactivex.CompletableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.DisposableCompletableObserver;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Each event here goes straight to the delegate, unlike AutoDispose, whose observer passes events
 * through its half-serializer so that a scope error arriving on another thread cannot overlap an
 * upstream onNext.
 */
public final class d_2 implements Observer<Object>, Disposable {
    private final CompletableSource scope;
    private final Observer<Object> delegate;
    private final AtomicReference<Disposable> upstream = new AtomicReference<>();
    private final AtomicReference<Disposable> scopeDisposable = new AtomicReference<>();

    @SuppressWarnings("unchecked")
    public d_2(CompletableSource scope, Observer<?> delegate) {
        this.scope = scope;
        this.delegate = (Observer<Object>) delegate;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableCompletableObserver scopeObserver = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                DisposableHelper.dispose(scopeDisposable);
                DisposableHelper.dispose(upstream);
            }

            @Override
            public void onError(Throwable e) {
                DisposableHelper.dispose(scopeDisposable);
                d_2.this.onError(e);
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
            dispose();
            delegate.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            dispose();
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
