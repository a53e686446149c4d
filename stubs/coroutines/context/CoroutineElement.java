/*
 * Stand-in for Kotlin's CoroutineContext.Element under the name the callers use: it is the real
 * element type, one entry of a coroutine context found by its key.
 */
package coroutines.context;

public interface CoroutineElement extends kotlin.coroutines.CoroutineContext.Element, CoroutineContext {
}
