/*
 * Stand-in for kotlinx.coroutines' CoroutineScope under the name the callers use; it is the real
 * CoroutineScope type.
 */
package scope;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {}
