/*
 * Handles the user's choice in a folder chooser by building a download request that writes the
 * remote file into the chosen folder under fileName, then passing it to the fragment to send. The
 * work runs in a coroutine on a new scope built from the context that Ooooooo_2.OooO0OO() returns.
 * Dismissing the chooser or choosing a URI does nothing.
 */
package com.tellevo.file.fragment

import android.net.Uri
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.file.FileAccess
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import oOO0O000.Ooooooo_2

class CopyTargetChooserCallback(
        private val fileName: String,
        private val fragment: DolphinFolderFragment,
        private val fileAccess: FileAccess,
        private val remotePath: String,
        private val size: Long?
) : FolderChooserDialogFragment.FolderChooserCallback {

    override fun onFolderChooserDismissed(dialog: FolderChooserDialogFragment) {}

    override fun onFolderSelection(dialog: FolderChooserDialogFragment, folder: String) {
        // Each selection creates its own scope, which is not kept after launch.
        val scope: CoroutineScope = CoroutineScope(Ooooooo_2.OooO0OO())
        scope.launch {
            try {
                // The target path is the chosen folder joined with fileName, so "/sdcard" and
                // "a.txt" give "/sdcard/a.txt". The exists() result is ignored.
                val path = File(folder, fileName).run {
                    exists()
                    absolutePath
                }
                // A null size is passed as 0.
                val request = ArchiveRequestFactory.createDownloadRequest(
                    fileAccess,
                    remotePath,
                    path,
                    size ?: 0L
                )
                fragment.sendRequest(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onUriSelection(dialog: FolderChooserDialogFragment, uri: Uri?) {}
}
