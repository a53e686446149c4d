/*
 * Stand-in for androidx.datastore's preference data store as the callers reach it, handing on to
 * the served DataStore<Preferences> it is made with: editInProgress marks an edit running on this
 * thread; store.data is the served data flow as Settings snapshots, and store.update runs a
 * transform over the current snapshot through the served updateData and keeps its result.
 */
package datastorage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import settings.Settings

class JavaDataStorage(dataStore: DataStore<Preferences>) {

    /** The served store under the callers' names. */
    class Store(@JvmField val served: DataStore<Preferences>) {
        val data: Flow<Settings> = served.data.map { Settings(it.toMutablePreferences()) }

        suspend fun update(transform: suspend (Any?) -> Any?): Any? =
            Settings(
                served.updateData { (transform(Settings(it.toMutablePreferences())) as Settings).prefs }
                    .toMutablePreferences()
            )
    }

    val editInProgress = ThreadLocal<Boolean>()
    val store = Store(dataStore)
}
