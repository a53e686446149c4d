/*
 * Stand-in for Kotlin's Continuation under the name the coroutine bodies use: the real
 * Continuation type (getContext, resumeWith), handed from one suspend block to the next.
 */
package coroutines.context;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
