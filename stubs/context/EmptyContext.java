/*
 * Stand-in for Kotlin's EmptyCoroutineContext under the name the callers use: INSTANCE is the real
 * empty coroutine context.
 */
package context;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
