/*
 * Stands in for AutoDispose's ObservableSubscribeProxy: subscribes to the pipeline so that the
 * subscription ends with the scope (an AutoDispose ScopeProvider, or a CompletableSource that
 * completes when the scope ends). Consumers must implement io.reactivex.functions.Consumer.
 */
package app.stream;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ScopedSubscriber {
    public final int kind;
    public final Pipeline pipeline;
    public final Object scope;

    public ScopedSubscriber(int kind, Pipeline pipeline, Object scope) {
        this.kind = kind;
        this.pipeline = pipeline;
        this.scope = scope;
    }

    @SuppressWarnings("unchecked")
    public Disposable subscribe(Object onNext, Object onError) {
        Consumer<Object> next = (Consumer<Object>) onNext;
        Consumer<Throwable> error = (Consumer<Throwable>) onError;
        if (scope instanceof ScopeProvider) {
            return pipeline.observable.as(AutoDispose.<Object>autoDisposable((ScopeProvider) scope)).subscribe(next, error);
        }
        if (scope instanceof CompletableSource) {
            return pipeline.observable.as(AutoDispose.<Object>autoDisposable((CompletableSource) scope)).subscribe(next, error);
        }
        return pipeline.observable.subscribe(next, error);
    }
}
