package com.tellevo.base;

import androidx.lifecycle.Lifecycle;

import scopeprovider.LifecycleScope;

/**
 * Ties subscriptions to a lifecycle: the scope (in a_2, or source) ends them when the lifecycle
 * ends its current scope.
 */
public final class LifecycleBinder {
    private LifecycleBinder() {
    }

    public static m50.b bind(Lifecycle lifecycle) {
        return new m50.b(new LifecycleScopeSource(lifecycle));
    }

    public static LifecycleScope scopeOf(Lifecycle lifecycle) {
        return new LifecycleScope(new LifecycleScopeSource(lifecycle));
    }
}
