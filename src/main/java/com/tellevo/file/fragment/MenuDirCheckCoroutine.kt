package com.tellevo.file.fragment

import android.view.Menu
import com.tellevo.file.base.BaseFileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks whether the path is a directory, then updates the menu on the main thread.
 */
class MenuDirCheckCoroutine(private val path: String, private val fragment: DolphinFolderFragment, private val menu: Menu) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any false result makes MenuDirCoroutine treat the path as a non-directory.
        val result = BaseFileUtil.isExistingDirectory(path)
        // Menu changes are applied on Main.
        withContext(Dispatchers.Main, MenuDirCoroutine(result, fragment, menu))
    }
}
