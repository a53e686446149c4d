/*
 * Downloads one WebDAV file into the folder picked in a folder chooser. onFolderSelection launches
 * a coroutine that joins the chosen folder with the stored file name and sends the fragment a
 * download request built from the WebDAV file, URL, target path and size; any exception is printed
 * and dropped.
 */
package com.tellevo.file.fragment

import android.net.Uri

import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.file.WebDAVOKhttpFile

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import oOO0O000.Ooooooo_2

class WebDAVCopyFolderCallback(
    private val fileName: String,
    private val fragment: DolphinFolderFragment,
    private val webDAVFile: WebDAVOKhttpFile,
    private val url: String,
    private val fileSize: Long
) : FolderChooserDialogFragment.FolderChooserCallback {

    override fun onFolderSelection(dialog: FolderChooserDialogFragment, folder: String) {
        CoroutineScope(Ooooooo_2.OooO0OO()).launch {
            try {
                if (!isSingleName(fileName)) {
                    return@launch
                }
                val saveFile = File(folder, fileName)
                saveFile.exists()
                fragment.sendRequest(
                    ArchiveRequestFactory.downloadRequest(webDAVFile, url, saveFile.absolutePath, fileSize)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onFolderChooserDismissed(dialog: FolderChooserDialogFragment) {
    }

    override fun onUriSelection(dialog: FolderChooserDialogFragment, uri: Uri?) {
    }

    /**
     * Accepts only a single path component: ".", "..", "a/b.txt" (File gives "b.txt") and "abc/"
     * (File gives "abc") are all rejected, so the target cannot leave the chosen folder.
     */
    private fun isSingleName(name: String): Boolean =
        name != "." && name != ".." && File(name).name == name
}
