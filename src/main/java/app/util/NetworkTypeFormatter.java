package app.util;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.lifecycle.LifecycleScope;

/**
 * The scope that ends a subscription with a lifecycle (its target is an AutoDispose scope
 * provider of the lifecycle), as app.format.NetworkTypeFormatter.scopeOf builds it.
 */
public final class NetworkTypeFormatter {
    private NetworkTypeFormatter() {
    }

    public static LifecycleScope attachTo(Lifecycle lifecycle) {
        return new LifecycleScope(AndroidLifecycleScopeProvider.from(lifecycle));
    }
}
