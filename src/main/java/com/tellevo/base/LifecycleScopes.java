package com.tellevo.base;

import androidx.lifecycle.Lifecycle;

/**
 * Ties subscriptions to a lifecycle: the scope in a_2 ends them when the lifecycle ends its
 * current scope.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static app.scope.ScopeHolder from(Lifecycle lifecycle) {
        return new app.scope.ScopeHolder(new LifecycleScopeSource(lifecycle));
    }

    /** The same scope held as a LifecycleScope, whose delegate the subscriptions end with. */
    public static scopes.LifecycleScope createScope(Lifecycle lifecycle) {
        return new scopes.LifecycleScope(new LifecycleScopeSource(lifecycle));
    }
}
