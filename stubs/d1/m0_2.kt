/*
 * Stands in for DataStore's WriteScope of the app's copy under the short name the callers use:
 * b writes the value through the served datastore-core WriteScope.
 */
package d1

import androidx.datastore.core.WriteScope

class m0_2(@JvmField val served: WriteScope<Any?>) {
    suspend fun b(value: Any?) {
        served.writeData(value)
    }
}
