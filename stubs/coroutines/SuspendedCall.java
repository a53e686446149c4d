/*
 * Stand-in for Kotlin's Continuation under the name the callers use: a suspended call waiting for
 * its result (resumeWith).
 */
package coroutines;

public interface SuspendedCall extends kotlin.coroutines.Continuation<Object> {
}
