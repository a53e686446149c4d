/*
 * Once the user picks a local folder, this sends a credential download request that saves the
 * remote file as fileName inside that folder. The request is built and sent in a coroutine, and
 * the download itself is left to the fragment's request handling.
 */
package com.tellevo.file.fragment

import android.net.Uri
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.file.CredentialFile
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import oOO0O000.Ooooooo_2

class CredentialFolderChooserCallback(
    private val fileName: String,
    private val fragment: DolphinFolderFragment,
    private val file: CredentialFile,
    private val remotePath: String,
    private val fileSize: Long?
) : FolderChooserDialogFragment.FolderChooserCallback {
    override fun onFolderSelection(dialog: FolderChooserDialogFragment, folder: String) {
        // A new scope is made for each selection from the context Ooooooo_2.OooO0OO() returns, and
        // the launched job is not kept.
        CoroutineScope(
            Ooooooo_2.OooO0OO()
        ).launch {
            try {
                val handleFile = File(folder, fileName)
                handleFile.exists()
                // A null fileSize is sent as 0.
                fragment.sendRequest(
                    ArchiveRequestFactory.createCredentialDownloadRequest(
                        file,
                        remotePath,
                        handleFile.absolutePath,
                        fileSize ?: 0L
                    )
                )
            } catch (e: Exception) {
                // Any exception from building or sending the request is only printed, so the
                // chooser gets no sign of failure.
                e.printStackTrace()
            }
        }
    }

    override fun onFolderChooserDismissed(dialog: FolderChooserDialogFragment) {

    }

    override fun onUriSelection(dialog: FolderChooserDialogFragment, uri: Uri) {

    }
}
