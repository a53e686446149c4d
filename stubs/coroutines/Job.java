/*
 * Stand-in for kotlinx.coroutines' Job under the name the callers use: it is the real Job type
 * (cancel, invokeOnCompletion, ...), found in a context by JobKey.
 */
package coroutines;

public interface Job extends kotlinx.coroutines.Job {
}
