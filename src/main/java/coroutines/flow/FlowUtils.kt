package coroutines.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import coroutines.flow.ThreadContexts.restoreThreadContext
import coroutines.flow.ThreadContexts.updateThreadContext

/**
 * One shared zero-length array, usable wherever an empty continuation array is needed.
 */
@JvmField
val EMPTY_CONTINUATIONS: Array<Continuation<*>?> = arrayOfNulls(0)

@JvmField
val NULL = ll.j_2("NULL", 1)

@JvmField
val UNINITIALIZED = ll.j_2("UNINITIALIZED", 1)

/**
 * Runs [block] with [value] directly in the caller's frame, using [c] as the context
 * of the continuation handed to it; the thread context is restored once it completes.
 */
suspend fun collectSafely(
    c: CoroutineContext,
    value: Any?,
    threadState: Any?,
    block: suspend (Any?) -> Any?
): Any?{
    // The thread state is installed before the block starts. finally restores it also when the
    // block suspends, because the call then returns at once.
    val oldState = updateThreadContext(c, threadState)
    try {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            block.startCoroutineUninterceptedOrReturn(value, ResumeContinuation(continuation, c))
        }
    } finally {
        restoreThreadContext(c, oldState)
    }
}
