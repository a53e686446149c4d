/*
 * Turns a chosen local folder into a copy request. The file name is joined to the folder and
 * checked not to leave it. The resulting absolute path then goes, with the FileAccess source, its
 * path and its length, into ArchiveRequestFactory.createLocalRequest, and the fragment sends the
 * result. Any failure, including a rejected name, is only printed, so no request is sent.
 */
package com.tellevo.file.fragment

import android.net.Uri
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.file.FileAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

class LocalFolderChooserCallback(
    private val fileName: String,
    private val dolphinFolderFragment: DolphinFolderFragment,
    private val fileAccess: FileAccess,
    private val path: String,
    private val length: Long?
) :
    FolderChooserDialogFragment.FolderChooserCallback {
    override fun onFolderSelection(dialog: FolderChooserDialogFragment, folder: String) {
        CoroutineScope(Dispatchers.Main)
            .launch {
                try {
                    val destinationFile = resolveInFolder(folder, fileName)
                    destinationFile.exists()
                    val absolutePath = destinationFile.getAbsolutePath()
                    val setModel =
                        ArchiveRequestFactory.createLocalRequest(fileAccess, path, absolutePath, length ?: 0L)
                    dolphinFolderFragment.sendRequest(setModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * For folder /data/Download, the name ../x canonicalizes to /data/x and throws, while a.txt
     * gives /data/Download/a.txt and passes; an empty name canonicalizes to the folder itself and
     * also throws.
     */
    private fun resolveInFolder(folder: String, name: String): File {
        val destination = File(folder, name)
        val base = File(folder).canonicalFile
        val target = destination.canonicalFile
        // Adding the separator stops /data/Down from matching /data/Download2; a base that already
        // ends in a separator, such as the root, is used as is.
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
