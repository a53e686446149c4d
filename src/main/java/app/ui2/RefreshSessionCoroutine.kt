/*
 * File browser helpers: one checks for stored items and shows the result on the main dispatcher;
 * the other logs and reloads files there.
 */
package app.ui2

import app.syvaria.Log2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FileBrowserFragment2.refreshSessionCoroutine() {
    val hasStored = hasStoredItems()
    withContext(Dispatchers.Main) {
        initStoredItems(hasStored)
    }
}

internal suspend fun FileBrowserFragment2.refreshDoneCoroutine() {
    Log2.info("refreshDone")
    withContext(Dispatchers.Main) {
        loadFiles(false)
    }
}
