/*
 * Checks on the caller's dispatcher whether path exists, then passes the result to
 * activityPathOpener on the main dispatcher.
 */
package com.tellevo.file.fragment

import com.tellevo.file.base.BaseFileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cabItemClickCoroutine(
    path: String,
    fragment: DolphinFolderFragment,
) {
    val exits = BaseFileUtil.fileExists(path)
    withContext(Dispatchers.Main) {
        activityPathOpener(exits, fragment, path)
    }
}
