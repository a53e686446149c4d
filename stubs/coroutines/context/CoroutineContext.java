/*
 * Stand-in for Kotlin's CoroutineContext under the name the callers use: it is the real context
 * type (get by key, fold, plus, minusKey).
 */
package coroutines.context;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
