/*
 * Reads config values from the holder's data store flow: collectConfigs passes every emission to
 * an AtomicReferenceCollector built over the holder's configRef, while readConfigs returns only
 * the first value. In both, a read error is logged and replaced by ConfigValues.EMPTY.
 */
package app.filetasks

import android.util.Log
import app.config.ConfigValues

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class ConfigCollector constructor(private val repository: SessionConfigHolder) {

    suspend fun collectConfigs() {
        repository.dataStore.data
            .catch { exception ->
                Log.w("FirebaseSessions", "Failed to read config values: $exception")
                // After a failure, catch emits EMPTY once and the flow then completes, so
                // collection ends there.
                emit(ConfigValues.EMPTY)
            }
            .collect(AtomicReferenceCollector(repository.configRef))
    }

    suspend fun readConfigs() = repository.dataStore.data
        .catch { exception ->
            Log.w("FirebaseSessions", "Failed to read config values: $exception")
            emit(ConfigValues.EMPTY)
        }
        .first()
}
