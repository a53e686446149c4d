/*
 * Stands in for AutoDispose's scoped subscribe step under the name the visualisation screen
 * uses: subscribes onNext and onError (io.reactivex.functions.Consumer) to the source, disposed
 * with the scope when the scope is an AutoDispose ScopeProvider. The int is ignored.
 */
package app.reactive;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class Subscriber {
    public final ReactiveSource source;
    public final Object scope;

    public Subscriber(int unused, ReactiveSource source, Object scope) {
        this.source = source;
        this.scope = scope;
    }

    @SuppressWarnings("unchecked")
    public Disposable subscribe(Object onNext, Object onError) {
        Consumer<Object> next = (Consumer<Object>) onNext;
        Consumer<Throwable> error = (Consumer<Throwable>) onError;
        if (scope instanceof ScopeProvider) {
            return source.observable.as(AutoDispose.autoDisposable((ScopeProvider) scope)).subscribe(next, error);
        }
        return source.observable.subscribe(next, error);
    }
}
