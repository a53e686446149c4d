/*
 * Reacts to a folder chosen for copying: sends a copy request for the URI list to the folder
 * fragment, then shows the copy dialog for that folder. Dismissal and URI selection do nothing.
 */
package com.tellevo.file.fragment.x

import app.filebrowser2.VFolderFragment
import android.net.Uri
import cn.talbetor.model.UriList
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.fragment.FolderChooserDialogFragment
import app.ui2.CopyToDocDialog

class CopyToFolderCallback(
    private val model: AbsDocFileViewModel,
    private val list: UriList,
    private val fragment: VFolderFragment
) : FolderChooserDialogFragment.FolderChooserCallback {

    override fun onFolderChooserDismissed(dialog: FolderChooserDialogFragment) = Unit

    override fun onFolderSelection(dialog: FolderChooserDialogFragment, folder: String) {
        // For a document model the list's URI is overwritten with the model's current URI before
        // the request is built, so the request carries it.
        if (model is DocumentVM) {
            list.uri = model.currentUri
        }
        VFolderFragment.onRequestResult(
            fragment,
            ArchiveRequestFactory.createCopyRequest(list, folder)
        )
        // Shown only after the request has been handed off, in the fragment's child fragment
        // manager under a fixed tag.
        CopyToDocDialog.show(folder, false, fragment.childFragmentManager, "copy2Doc2DialogFrag")
    }

    override fun onUriSelection(dialog: FolderChooserDialogFragment, uri: Uri) = Unit
}
