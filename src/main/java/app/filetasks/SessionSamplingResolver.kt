package app.filetasks

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SessionSamplingResolver(
    val localOverrideSettings: TaskSource,
    val remoteSettings: TaskSource
) {
    // Local override wins when it holds a rate within [0, 1]; otherwise remote, otherwise 1.0.
    fun resolveSamplingRate(): Double {
        localOverrideSettings.getScore()?.let {
            // A NaN or out-of-range score falls through to the next source.
            if (it in 0.0..1.0) {
                return it
            }
        }
        remoteSettings.getScore()?.let {
            if (it in 0.0..1.0) {
                return it
            }
        }
        return 1.0
    }

    /**
     * Local loads first, then remote, each suspending until done.
     */
    suspend fun collectSettings() {
        loadOf(localOverrideSettings)
        loadOf(remoteSettings)
    }

    // TaskSource.load takes the continuation of the stand-in type; it is handed this coroutine's.
    private suspend fun loadOf(source: TaskSource): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        source.load(object : coroutines.context.Continuation {
            override val context get() = c.context
            override fun resumeWith(result: Result<Any>) = c.resumeWith(result)
        })
    }
}
