/*
 * Turns a chosen folder into a save request for one archive entry. The destination is
 * folder/fileName, and a null length is sent as 0L. The request goes through the fragment's
 * sendRequest on an IO coroutine, and any exception is printed and swallowed without user
 * feedback.
 */
package com.tellevo.file.fragment

import android.net.Uri
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.file.ArchiveFile2
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveChooserCallback(private val fileName: String,
                          private val rct: DolphinFolderFragment,
                          private val archiveFile: ArchiveFile2,
                          private val entryPath: String,
                          private val length: Long?)
    : FolderChooserDialogFragment.FolderChooserCallback {


    override fun onFolderChooserDismissed(dialog: FolderChooserDialogFragment) {
    }

    override fun onFolderSelection(dialog: FolderChooserDialogFragment, folder: String) {
        // This is a fresh scope on the IO dispatcher, not bound to the fragment's lifecycle, so
        // building and sending the request stay off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val destFile = File(folder, fileName)
                destFile.exists()
                rct.sendRequest(ArchiveRequestFactory.create(archiveFile,
                        entryPath, destFile.absolutePath, length ?: 0L)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onUriSelection(dialog: FolderChooserDialogFragment, uri: Uri) {

    }

}
