package com.tellevo.base;

import androidx.lifecycle.Lifecycle;

/**
 * Ties subscriptions to a lifecycle: the scope in a_2 ends them when the lifecycle ends its
 * current scope.
 */
public final class LifecycleHelper {
    private LifecycleHelper() {
    }

    public static m50.b bindScope(Lifecycle lifecycle) {
        return new m50.b(new LifecycleScopeSource(lifecycle));
    }

    /** The lifecycle's scope, as the subscriptions of the main screen are bound to it. */
    public static shared.ScopeProvider scopeOf(Lifecycle lifecycle) {
        return new shared.ScopeProvider(lifecycle);
    }
}
