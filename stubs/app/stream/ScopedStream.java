// Stand-in for AutoDispose's AutoDisposeObservable under the name the send screen uses: the source's
// values until the scope provider (an AutoDispose ScopeProvider) ends; hands on to AutoDispose. The
// int is the renamed class's variant and is not read.
package app.stream;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ScopedStream {
    public final Observable<Object> source;
    public final ScopeProvider scope;

    @SuppressWarnings("unchecked")
    public ScopedStream(int kind, Object source, Object scope) {
        this.source = Observable.wrap((io.reactivex.ObservableSource<Object>) source);
        this.scope = (ScopeProvider) scope;
    }

    @SuppressWarnings("unchecked")
    public Disposable subscribe(Consumer onNext, Consumer onError) {
        return source.as(AutoDispose.<Object>autoDisposable(scope)).subscribe(onNext, onError);
    }
}
