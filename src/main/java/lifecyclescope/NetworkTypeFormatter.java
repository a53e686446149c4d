package lifecyclescope;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.fileops.LifecycleScopeHolder;

/**
 * The scope that ends a subscription with a lifecycle: its scope is an AutoDispose scope provider
 * of the lifecycle.
 */
public final class NetworkTypeFormatter {
    private NetworkTypeFormatter() {
    }

    public static LifecycleScopeHolder fromLifecycle(Lifecycle lifecycle) {
        return new LifecycleScopeHolder(AndroidLifecycleScopeProvider.from(lifecycle));
    }
}
