/*
 * Stand-in for Kotlin's CoroutineContext.Key under the name the callers use: it is the real key
 * type by which an element is found in a context.
 */
package coroutines.context;

public interface ElementKey<E extends kotlin.coroutines.CoroutineContext.Element> extends kotlin.coroutines.CoroutineContext.Key<E> {
}
