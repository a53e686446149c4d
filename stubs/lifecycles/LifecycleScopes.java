// Stand-in for AutoDispose's AndroidLifecycleScopeProvider.from under the name the callers use: the scope of a
// lifecycle, whose dispose signal (the provider's scope as a Completable) ends the subscriptions bound to it.
package lifecycles;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.Scopes;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import holders.LifecycleScope;

public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleScope scopeOf(Lifecycle lifecycle) {
        return new LifecycleScope(Scopes.completableOf(AndroidLifecycleScopeProvider.from(lifecycle)));
    }
}
