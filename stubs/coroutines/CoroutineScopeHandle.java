/*
 * Stand-in for kotlinx.coroutines' CoroutineScope under the name the callers use (the background
 * scope an HTTP helper is built with): it is the real scope type.
 */
package coroutines;

public interface CoroutineScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
