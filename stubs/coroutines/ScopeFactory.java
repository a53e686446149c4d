/*
 * Stand-in for kotlinx.coroutines' CoroutineScope(context) builder under the name the callers use:
 * create makes the scope over a context (a context without a Job gets one, as in kotlinx); wrap
 * gives a scope over the same context as this package's CoroutineScope.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static TaskScope create(CoroutineContext context) {
        final CoroutineContext scopeContext = BuildersKt.scopeOf(context).getCoroutineContext();
        return new TaskScope() {
            @Override
            public CoroutineContext context() {
                return scopeContext;
            }

            @Override
            public CoroutineContext getCoroutineContext() {
                return scopeContext;
            }
        };
    }

    public static CoroutineScope wrap(kotlinx.coroutines.CoroutineScope scope) {
        return new CoroutineScope.Of(scope.getCoroutineContext());
    }
}
