// Stands in for AutoDispose's scope completable (the source that completes when the lifecycle scope ends) under the name the callers
// use; it is a real RxJava CompletableSource.
package disposal;

import io.reactivex.CompletableSource;

public interface LifecycleDelegate extends CompletableSource {
}
