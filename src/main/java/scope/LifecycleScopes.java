/*
 * Stand-in for AutoDispose's AndroidLifecycleScopeProvider.from under the name the folder chooser
 * calls: the lifecycle's scope, which completes when the lifecycle ends its current scope. It is
 * the served provider's scope as com.tellevo.base.LifecycleScopeSource holds it.
 */
package scope;

import androidx.lifecycle.Lifecycle;

import com.tellevo.base.LifecycleScopeSource;

public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static Scope from(Lifecycle lifecycle) {
        return new LifecycleScopeSource(lifecycle);
    }
}
