/*
 * Applies the stored function to the connection object in state, chosen by stage: stage 0 passes
 * the holder itself and returns Unit, while any other stage passes its raw connection and returns
 * the function's result.
 */
package io2

import androidx.room.coroutines.RawConnectionAccessor
import db.ConnectionHolder

internal class ConnectionAccessLambda(
    private val stage: Int,
    private val body: (Any?) -> Any?,
) {
    /**
     * Must be set before invokeSuspend to the type that stage expects, or the casts there fail.
     */
    var state: Any? = null

    @Suppress(
        "UnnecessaryVariable",
        "LiftReturnOrAssignment",
    )
    suspend fun invokeSuspend(): Any? {
        val connectionHolder = state
        if (stage == 0) {
            body.invoke(connectionHolder as ConnectionHolder)
            return Unit
        } else {
            val accessor = connectionHolder as RawConnectionAccessor
            val rawConnection = accessor.rawConnection
            val result = body.invoke(rawConnection)
            return result
        }
    }
}
