/*
 * Uploads a file picked in a chooser to the Google Drive folder the fragment is showing. The
 * request is built from the view model's parent and account ids. Folders entered while browsing
 * are stored under the upload-path key.
 */
package com.tellevo.file.fragment.x

import app.filebrowser2.VFolderFragment
import cn.talbetor.common.PrefsUtil
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.fragment.FileChooserDialogFragment
import gdrive.GDriveVM

class GDriveFileChooserCallback(private val fragment: VFolderFragment) : FileChooserDialogFragment.FileChooserCallback {

    override fun onChooserDismissed() = Unit

    override fun onInFolder(path: String?) {
        PrefsUtil.putString(fragment.activity, "ContentChooserPathCloud_Upload_path", path)
    }

    override fun onSelection(path: String?) {
        // Selections are ignored unless the current source is a Drive view.
        if (fragment.currentSource !is GDriveVM) {
            return
        }
        val gDriveVM = fragment.viewModel as GDriveVM
        // A null path submits nothing.
        path?.let { realPath ->
            fragment.submitRequest(
                ArchiveRequestFactory.createGDriveRequest(
                    realPath,
                    gDriveVM.parentId,
                    gDriveVM.accountId
                )
            )
        }
    }
}
