/*
 * Stands in for DataStore's DataStoreImpl of the app's copy under the short name the callers use
 * (the store engine), handing on to the served datastore-core: g() is the served storage
 * connection's coordinator (a locks it, b gives the version), h the served in-memory cache
 * (InMemoryCache), f reads the stored value through the served storage connection.
 */
package d1

import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.Storage
import androidx.datastore.core.StorageConnection
import androidx.datastore.core.readData

class c0_2(storage: Storage<Any?>) {
    @JvmField
    val connection: StorageConnection<Any?> = storage.createConnection()

    @JvmField
    val h = InMemoryCache()

    private val coordinator = Coordinator(connection.coordinator)

    fun g(): Coordinator = coordinator

    /** The served coordinator under the copy's names: a = lock, b = getVersion. */
    class Coordinator(@JvmField val served: InterProcessCoordinator) {
        suspend fun <T> a(block: suspend () -> T): T = served.lock(block)

        suspend fun b(): Int = served.getVersion()
    }

    companion object {
        /** Reads the stored value and its version; hasLock tells that the caller holds the lock already. */
        @JvmStatic
        suspend fun f(store: c0_2, hasLock: Boolean): d_2 {
            val version = store.coordinator.served.getVersion()
            val value = store.connection.readData()
            return d_2(value, value?.hashCode() ?: 0, version)
        }
    }
}
