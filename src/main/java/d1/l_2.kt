/*
 * The store engine's first-read block (run under the coordinator's lock by the holder's initialize):
 * reads the stored value, runs the holder's init tasks over it through an InitializerApi (each
 * changed value is written through the store's served connection), clears the tasks and gives the
 * resulting data with the current version.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package d1

import androidx.datastore.core.InitializerApi
import androidx.datastore.core.writeData
import app.holder.CallbackHolder
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class l_2(
    private val store: c0_2,
    private val holder: CallbackHolder,
    completion: Any?,
) : suspend () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        val updateLock = Mutex()
        var complete = false
        var current = c0_2.f(store, true).b
        val api = object : InitializerApi<Any?> {
            override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? = updateLock.withLock {
                check(!complete) { "updateData called after initialization completed" }
                val next = transform(current)
                if (next != current) {
                    store.connection.writeData(next)
                    store.g().served.incrementAndGetVersion()
                    current = next
                }
                current
            }
        }
        (holder.tertiary as List<*>?)?.forEach {
            (it as suspend (InitializerApi<Any?>) -> Unit).invoke(api)
        }
        holder.tertiary = null
        updateLock.withLock { complete = true }
        return d_2(current, current?.hashCode() ?: 0, store.g().b())
    }
}
