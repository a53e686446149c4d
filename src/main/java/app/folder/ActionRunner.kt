/*
 * Runs a request operation with a transform of its result (ContinuationTask kind 0 hands it the
 * operation, the suspending transform and itself as the continuation, and returns what perform
 * returns).
 */
package app.folder

import kotlin.coroutines.Continuation
import uc.Operation

interface ActionRunner {
    fun perform(
        operation: Operation,
        transform: suspend (Any?) -> Any?,
        continuation: Continuation<Any?>
    ): Any?
}
