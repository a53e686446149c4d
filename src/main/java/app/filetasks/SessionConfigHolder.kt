/*
 * The sessions' stored configuration: dataStore holds the saved values, configRef the latest
 * values read from it (ConfigCollector keeps it up to date).
 */
package app.filetasks

import androidx.datastore.core.DataStore
import app.config.ConfigValues
import java.util.concurrent.atomic.AtomicReference

class SessionConfigHolder(val dataStore: DataStore<ConfigValues>) {
    val configRef = AtomicReference<ConfigValues>()
}
