// Stand-in for the mobile ads SDK's component graph under a renamed name (not served): scopeProvider gives the
// coroutine scope its loaded-ad work runs in, here a main-thread scope.
package dramerex;

import java.util.function.Supplier;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SdkGraph {
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public final Supplier<Object> scopeProvider = () -> scope;
}
