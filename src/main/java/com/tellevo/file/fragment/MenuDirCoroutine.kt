/*
 * Applies the directory check made by MenuDirCheckCoroutine to the menu: a false result disables
 * adding a favorite and shows the AES decrypt and zip extract items, while a true result leaves
 * the menu as it is.
 */
package com.tellevo.file.fragment

import android.view.Menu
import com.tellevo.file.R
import kotlinx.coroutines.CoroutineScope

/**
 * Adjusts the menu items for a path that is not a directory.
 */
class MenuDirCoroutine(

    private val result: Boolean,
    private val fragment: DolphinFolderFragment,
    private val menu: Menu
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!result) {
            fragment.setMenuItemState(menu, R.id.item_add_favorite, false)
            fragment.setMenuItemVisible(menu, R.id.item_aes_decrypt, true)
            fragment.setMenuItemVisible(menu, R.id.item_zip_extract, true)
        }
    }
}
