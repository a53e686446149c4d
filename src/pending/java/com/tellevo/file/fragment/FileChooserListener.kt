/*
 * Turns a file picked in a chooser into an archive request for the folder fragment. The factory
 * method is chosen by the runtime type of fragment.readableFile. Each request carries the picked
 * file's absolute path and byte length, the readable object, and a type-specific path or name.
 * Picking a folder saves it as the upload path on a coroutine.
 */
package com.tellevo.file.fragment

import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.file.ArchiveFile2
import com.tellevo.file.file.CredentialFile
import com.tellevo.file.file.FileAccess
import com.tellevo.file.file.RemoteFile
import com.tellevo.file.file.WebDAVOKhttpFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import oOO0O000.Ooooooo_2
import java.io.File

internal class FileChooserListener(
    private val fragment: DolphinFolderFragment
) : FileChooserDialogFragment.FileChooserCallback {
    override fun onSelection(path: String) {
        // File.length() gives 0 when the path does not exist, so a missing file still produces a
        // request of length 0.
        val selected = File(path)
        // The branches are checked top to bottom. If readableFile matches none of these types, no
        // request is sent.
        when (val readable = fragment.readableFile) {
            is CredentialFile -> fragment.sendRequest(
                ArchiveRequestFactory.fromCredential(
                    selected.absolutePath,
                    selected.length(),
                    readable,
                    readable.getPath()
                )
            )

            is FileAccess -> fragment.sendRequest(
                ArchiveRequestFactory.fromLocal(
                    selected.absolutePath,
                    selected.length(),
                    readable,
                    readable.getFullPath()
                )
            )

            is WebDAVOKhttpFile -> fragment.sendRequest(
                ArchiveRequestFactory.fromWebDav(
                    selected.absolutePath,
                    selected.length(),
                    readable,
                    readable.getFullPath()
                )
            )

            is ArchiveFile2 -> fragment.sendRequest(
                ArchiveRequestFactory.fromArchive(
                    selected.absolutePath,
                    selected.length(),
                    readable,
                    selected.name
                )
            )

            is RemoteFile -> fragment.sendRequest(
                ArchiveRequestFactory.fromRemote(
                    selected.absolutePath,
                    selected.length(),
                    readable,
                    readable.getPath()
                )
            )
        }
    }

    /**
     * Closing this chooser sends nothing, unlike the folder chooser's dismissal.
     */
    override fun onChooserDismissed() = Unit

    override fun onInFolder(folder: String) {
        // The save runs in a new scope that is not stored anywhere, so onInFolder returns without
        // waiting for it.
        CoroutineScope(Ooooooo_2.OooO0OO()).launch {
            saveUploadPath(fragment, folder)
        }
    }
}
