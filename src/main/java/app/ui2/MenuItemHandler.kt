/*
 * Switches to the main dispatcher and runs one of two coroutine bodies for the menu item, passing
 * the stored-items flag computed beforehand.
 */
package app.ui2

import android.view.MenuItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun menuItemHandler(fragment: FileBrowserFragment2, item: MenuItem, kind: Int) {
    val hasStoredItems = fragment.hasStoredItems()
    // Any nonzero kind takes the grant-access path.
    if (kind != 0) {
        withContext(Dispatchers.Main, GrantAccessCoroutine(item, hasStoredItems, fragment, null) as suspend CoroutineScope.() -> Any?)
    } else {
        withContext(Dispatchers.Main, HttpTileSetupCoroutine(item, hasStoredItems, 0) as suspend CoroutineScope.() -> Any?)
    }
}
