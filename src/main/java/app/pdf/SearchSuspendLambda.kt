/*
 * Three helpers each run a suspend block inside its own coroutineScope, so each returns only after
 * any children the block launches have finished.
 */
package app.pdf

import dramerex.TraceContext as p24
import kotlinx.coroutines.coroutineScope

internal suspend fun runBlock(block: suspend () -> Unit) {
    coroutineScope {
        block()
    }
}

internal suspend fun <T> runBlockAfterSdkCall(block: suspend () -> T): T =
    coroutineScope {
        // This call runs before the block, inside the same scope.
        p24.a(p24.b(), null)
        block()
    }

internal suspend fun <T> runBlockForResult(block: suspend () -> T): T =
    coroutineScope {
        block()
    }
