/*
 * Stand-in for kotlinx.coroutines' CoroutineScope under the name the callers use: it is the real
 * scope type; context() is its coroutine context.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
    CoroutineContext context();
}
