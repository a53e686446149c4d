/*
 * Copies a WebDAV entry into a chosen local folder. The picked folder and file name become a
 * destination path, and ArchiveRequestFactory.createWebDavRequest builds a request from the WebDAV
 * file, its path, that destination and the length; the fragment then sends it. The work runs in a
 * coroutine on the main dispatcher, and failures are printed and stop before the request is sent.
 */
package com.tellevo.file.fragment

import android.net.Uri
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.file.WebDAVOKhttpFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

class WebDAVFolderChooserCallback(
    private val fileName: String,
    private val dolphinFolderFragment: DolphinFolderFragment,
    private val file: WebDAVOKhttpFile,
    private val path: String,
    private val length: Long
) :
    FolderChooserDialogFragment.FolderChooserCallback {
    override fun onFolderSelection(dialog: FolderChooserDialogFragment, folder: String) {
        val scope =
            CoroutineScope(Dispatchers.Main)
                scope.launch {
                try {
                    val destinationFile = resolveInFolder(folder, fileName)
                    destinationFile.exists()
                    val setModel =
                        ArchiveRequestFactory.createWebDavRequest(file, path, destinationFile.absolutePath, length)
                    dolphinFolderFragment.sendRequest(setModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    private fun resolveInFolder(folder: String, name: String): File {
        val destination = File(folder, name)
        val base = File(folder).canonicalFile
        val target = destination.canonicalFile
        // For folder /mnt/x, the name sub/../f resolves to /mnt/x/f and passes, since only the
        // canonical result is checked; ../f resolves to /mnt/f and throws.
        val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
        if (!target.path.startsWith(prefix)) {
            throw IOException("Invalid file name: $name")
        }
        return destination
    }

    override fun onUriSelection(dialog: FolderChooserDialogFragment, uri: Uri?) {
    }

    override fun onFolderChooserDismissed(dialog: FolderChooserDialogFragment) {
    }
}
