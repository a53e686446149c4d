/*
 * Stand-in for kotlinx.coroutines' CoroutineScope under the short name b0_2: the scope a coroutine
 * body is handed (the callers cast their receiver to it). It is the real scope type; d0_2.x hands a
 * launched body its scope as one of these.
 */
package t00;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface b0_2 extends CoroutineScope {

    /** The given scope as a b0_2, sharing its context. */
    static b0_2 of(final CoroutineScope scope) {
        if (scope instanceof b0_2) {
            return (b0_2) scope;
        }
        return new b0_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }
        };
    }
}
