/*
 * Routes folder-view actions to OneDrive: refresh reloads the fragment, folder creation uses the
 * model's own activity, and file creation does nothing.
 */
package com.tellevo.file.fragment.x

import app.filebrowser2.VFolderFragment
import com.tellevo.file.fragment.OnFolderRefreshListener
import onedrive.OnedriveVM

class OnedriveRefreshListener(
    private val fragment: VFolderFragment,
    private val oneDriveVM: OnedriveVM
) : OnFolderRefreshListener {

    override fun onFolderRefresh() {
        fragment.refresh()
    }

    override fun toCreateFile(name: String?) = Unit

    override fun toCreateFolder(name: String?) {
        // A null name is ignored, and no refresh follows creation here.
        if (name != null) {
            oneDriveVM.createFolder(oneDriveVM.activity, name)
        }
    }
}
