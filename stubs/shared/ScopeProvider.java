// Stand-in for AutoDispose's AndroidLifecycleScopeProvider under the name Whale uses: the scope of a lifecycle; scope
// is its end signal as a scope.Scope (the real provider's scope as a Completable), which ends the subscriptions bound
// to it.
package shared;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.Scopes;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Completable;

import scope.Scope;

public final class ScopeProvider {
    public final Object scope;

    public ScopeProvider(Lifecycle lifecycle) {
        Completable end = Scopes.completableOf(AndroidLifecycleScopeProvider.from(lifecycle));
        Scope signal = observer -> end.subscribe(observer);
        this.scope = signal;
    }
}
