package com.tellevo.file.fragment

import android.view.Menu
import com.tellevo.file.R
import kotlinx.coroutines.CoroutineScope

/**
 * Updates the "create shortcut" menu item on the main thread.
 */
class ShortcutMenuCoroutine(private val fragment: DolphinFolderFragment, private val menu: Menu, private val enabled: Boolean) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs on Main from FavoriteMenuCoroutine. Enabled is true only when the path exists.
        fragment.setMenuItemState(menu, R.id.item_create_shortcut, enabled)
    }
}
