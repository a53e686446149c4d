/*
 * Stand-in for kotlinx.coroutines' Job under the name the callers use: it is the real Job type
 * (cancel with an optional cause).
 */
package coroutine;

public interface CoroutineJob extends kotlinx.coroutines.Job {
}
