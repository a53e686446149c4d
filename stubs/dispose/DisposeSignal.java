// Stands in for AutoDispose's scope completable (the source that completes when the scope ends) as other callers name it; it is a
// real RxJava CompletableSource.
package dispose;

import io.reactivex.CompletableSource;

public interface DisposeSignal extends CompletableSource {
}
