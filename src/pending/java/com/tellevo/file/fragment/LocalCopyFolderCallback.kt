/*
 * Handles the folder picked in the chooser that RemoteItemActions.onSave opens. On selection it
 * runs fileExists for that folder and the item's name inside a coroutine. Dismissal and URI
 * selection do nothing.
 */
package com.tellevo.file.fragment

import android.net.Uri

import com.tellevo.file.file.CredentialFile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import oOO0O000.Ooooooo_2

class LocalCopyFolderCallback(
    private val fileName: String,
    private val fragment: DolphinFolderFragment,
    private val credentialFile: CredentialFile,
    private val remotePath: String,
    private val fileSize: Long?
) : FolderChooserDialogFragment.FolderChooserCallback {

    override fun onFolderSelection(dialog: FolderChooserDialogFragment, folder: String) {
        // Each selection builds a new scope, so the launched job is not bound to the fragment.
        CoroutineScope(Ooooooo_2.OooO0OO()).launch {
            fileExists(folder, fileName)
        }
    }

    override fun onFolderChooserDismissed(dialog: FolderChooserDialogFragment) {
    }

    override fun onUriSelection(dialog: FolderChooserDialogFragment, uri: Uri?) {
    }
}
