package lifecyclescope;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.Scopes;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import scopeprovider.LifecycleScope;

/**
 * The scope of a lifecycle as an observable source that signals when the lifecycle reaches the
 * end of the current scope (AutoDispose's lifecycle scope provider).
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleScope from(Lifecycle lifecycle) {
        return new LifecycleScope(Scopes.completableOf(AndroidLifecycleScopeProvider.from(lifecycle)).toObservable());
    }
}
