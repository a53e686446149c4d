/*
 * Stand-in for kotlinx.coroutines' CoroutineScope under the name the callers use; it is the real
 * CoroutineScope type.
 */
package coroutine;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
