package com.tellevo.file.fragment

import android.view.Menu
import com.tellevo.file.base.BaseFileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks whether the path exists, then updates the menu on the main thread.
 */
class FavoriteMenuCoroutine(private val path: String, private val fragment: DolphinFolderFragment, private val menu: Menu) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The existence check runs off the main thread. Its result drives the shortcut item, not a
        // favorite item.
        val enabled = BaseFileUtil.fileExists(path)

        withContext(Dispatchers.Main, ShortcutMenuCoroutine(fragment, menu, enabled))
    }
}
