/*
 * A provider the component graph pairs with a coroutine context (scoped.CoroutineProvider); the
 * graph only hands it on.
 */
package providers;

public interface BaseProvider {
}
