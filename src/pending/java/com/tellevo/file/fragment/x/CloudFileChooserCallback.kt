/*
 * Turns a file picked in a chooser dialog into an upload request for the cloud view the fragment
 * is showing. Each folder the user enters is stored in preferences under the upload-path key. A
 * selection builds a OneDrive or Dropbox request from the current view model's ids and submits it
 * to the fragment.
 */
package com.tellevo.file.fragment.x

import app.filebrowser2.VFolderFragment
import cn.talbetor.common.PrefsUtil
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.fragment.FileChooserDialogFragment
import dropbox.DropboxVM
import onedrive.OnedriveVM

class CloudFileChooserCallback(private val fragment: VFolderFragment) : FileChooserDialogFragment.FileChooserCallback {

    override fun onChooserDismissed() = Unit

    override fun onInFolder(path: String?) {
        PrefsUtil.putString(fragment.activity, "ContentChooserPathCloud_Upload_path", path)
    }

    override fun onSelection(path: String?) {
        // OneDrive is detected from currentSource but Dropbox from viewModel, and a selection
        // matching neither branch does nothing.
        if (fragment.currentSource is OnedriveVM) {
            val oneDriveVM = fragment.viewModel as OnedriveVM
            fragment.submitRequest(
                ArchiveRequestFactory.createOneDriveUploadRequest(
                    oneDriveVM.parentId,
                    path,
                    oneDriveVM.accountId
                )
            )
        } else if (fragment.viewModel is DropboxVM) {
            val dropboxVM = fragment.viewModel as DropboxVM
            // For Dropbox a null path submits nothing, while the OneDrive branch passes the path
            // on as it is.
            path?.let { realPath ->
                fragment.submitRequest(
                    ArchiveRequestFactory.createDropboxRequest(
                        realPath,
                        dropboxVM.currentPath,
                        dropboxVM.accountId,
                        dropboxVM.parentId
                    )
                )
            }
        }
    }
}
