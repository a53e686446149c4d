/*
 * Saves an entry of an ArchiveFile2 to a local folder chosen in a folder chooser. On folder
 * selection it builds the destination path, confirms that path stays inside the folder, and passes
 * the fragment a request from ArchiveRequestFactory. Everything runs in a coroutine on the IO
 * dispatcher. Exceptions, including a rejected name, are printed and no request is sent.
 */
package com.tellevo.file.fragment

import android.net.Uri
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.file.ArchiveFile2
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FtpSaveCallback(private val fileName: String,
                       private val fragment: DolphinFolderFragment,
                       private val file: ArchiveFile2,
                       private val path: String,
                       private val size: Long?
          ): FolderChooserDialogFragment.FolderChooserCallback {
    override fun onFolderChooserDismissed(dialog: FolderChooserDialogFragment) {
    }

    override fun onUriSelection(dialog: FolderChooserDialogFragment, uri: Uri?) {
    }

    override fun onFolderSelection(dialog: FolderChooserDialogFragment, folder: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val savedFile = File(folder, fileName)
                // A fileName that escapes folder throws here, so no request reaches the fragment.
                checkInsideFolder(folder, savedFile)
                //if exist?
                savedFile.exists()
                var saveFileName = savedFile.absolutePath
                fragment.sendRequest(
                    ArchiveRequestFactory.createRequest(file, path, saveFileName, size ?: 0L))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both sides are canonicalised, so ".." and symlinks cannot slip past. For example, folder
     * "/data/in" and name "../../etc" resolve outside the prefix "/data/in/" and throw. The
     * trailing separator keeps "/data/inbox/x" from matching "/data/in".
     */
    private fun checkInsideFolder(folder: String, target: File) {
        val basePath = File(folder).canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        if (!target.canonicalPath.startsWith(prefix)) {
            throw IOException("Invalid file name: $fileName")
        }
    }

}
