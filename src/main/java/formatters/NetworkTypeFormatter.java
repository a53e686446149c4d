/*
 * Stand-in for AutoDispose's AndroidLifecycleScopeProvider.from under the name the home page
 * calls: scopeOf gives the lifecycle's scope as a LifecycleScope, whose source
 * (com.tellevo.base.LifecycleScopeSource) completes when the lifecycle ends its current scope.
 */
package formatters;

import androidx.lifecycle.Lifecycle;

import com.tellevo.base.LifecycleScopes;

public final class NetworkTypeFormatter {
    private NetworkTypeFormatter() {
    }

    public static scopes.LifecycleScope scopeOf(Lifecycle lifecycle) {
        return LifecycleScopes.createScope(lifecycle);
    }
}
