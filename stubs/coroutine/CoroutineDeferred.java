/*
 * Stand-in for kotlinx.coroutines' Job as a coroutine builder gives it, under the name the callers
 * use: the job of a launched coroutine, kept and later cancelled as a CoroutineJob.
 */
package coroutine;

public interface CoroutineDeferred extends CoroutineJob {
}
