/*
 * Stand-in for Kotlin's Continuation under the name the callers use: a suspended computation
 * waiting to be resumed (resumeWith).
 */
package flow;

import kotlin.coroutines.Continuation;

public interface PendingContinuation extends Continuation<Object> {
}
