/*
 * When a folder is chosen, calls fileExists with that folder and the stored file name on an IO
 * coroutine; dismissal and URI selection do nothing.
 */
package com.tellevo.file.fragment

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveFolderCallback(private val fileName: String)
    : FolderChooserDialogFragment.FolderChooserCallback {
    override fun onFolderChooserDismissed(dialog: FolderChooserDialogFragment) {}

    override fun onFolderSelection(dialog: FolderChooserDialogFragment, folder: String) {
        // The scope is created per selection and is not tied to any lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            fileExists(folder, fileName)
        }
    }

    override fun onUriSelection(dialog: FolderChooserDialogFragment, uri: Uri) {

    }

}
