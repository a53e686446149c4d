package lifecyclescope;

import androidx.lifecycle.Lifecycle;

import com.tellevo.base.LifecycleScopeSource;

import app.fileops.LifecycleScopeHolder;

/**
 * The scope that ends a subscription with a lifecycle: its scope is the completable source
 * (LifecycleScopeSource) that completes when AutoDispose's scope provider of the lifecycle ends.
 */
public final class NetworkTypeFormatter {
    private NetworkTypeFormatter() {
    }

    public static LifecycleScopeHolder fromLifecycle(Lifecycle lifecycle) {
        return new LifecycleScopeHolder(new LifecycleScopeSource(lifecycle));
    }
}
