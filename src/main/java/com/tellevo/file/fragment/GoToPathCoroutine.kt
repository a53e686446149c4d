package com.tellevo.file.fragment

import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Either refreshes the fragment's current path or loads it again as a folder.
 */
class GoToPathCoroutine(
    reload: Boolean,
    fragment: DolphinFolderFragment,
    addToHistory: Boolean,
) : suspend (CoroutineScope) -> Unit {
    private val reload: Boolean
    private val fragment: DolphinFolderFragment
    private val addToHistory: Boolean
    init {
        this.reload = reload
        this.fragment = fragment
        this.addToHistory = addToHistory
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (reload) {
            // A reload refreshes the current path in place and never touches history, so
            // addToHistory only matters on the else branch.
            fragment.refreshFolder(fragment.path, false)
        } else {
            // Any Throwable other than cancellation from building the File or loading is
            // printed and dropped, so the caller never sees a failure.
            try {
                val file = File(fragment.path)
                val sessionUid = fragment.session_uid
                fragment.loadFolder(file, sessionUid, fragment.displayOptions.viewMode, addToHistory)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
