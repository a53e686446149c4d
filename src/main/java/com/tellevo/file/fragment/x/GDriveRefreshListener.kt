/*
 * Routes folder-view actions to Google Drive: file and folder creation go to the drive model under
 * its current parent id, followed by a refresh.
 */
package com.tellevo.file.fragment.x

import app.filebrowser2.VFolderFragment
import cn.talbetor.common.FileUtil
import com.tellevo.file.fragment.OnFolderRefreshListener
import gdrive.GDriveVM

class GDriveRefreshListener(
    private val fragment: VFolderFragment,
    private val driveVM: GDriveVM
) : OnFolderRefreshListener {

    override fun onFolderRefresh() {
        fragment.refresh()
    }

    override fun toCreateFile(name: String?) {
        // Unknown types fall back to a wildcard MIME type.
        val mimeType = FileUtil.getMimeTypeFromPath(name) ?: "*/*"
        // Nothing can be created until the current drive folder is known
        val parentId = driveVM.parentId ?: return
        // The name must be non-null here; the assertion throws otherwise.
        driveVM.createFile(name!!, mimeType, parentId)
        fragment.refresh()
    }

    override fun toCreateFolder(name: String?) {
        // Same rule as file creation: with no parent id the method returns without creating or
        // refreshing.
        val parentId = driveVM.parentId ?: return
        driveVM.createFolder(name!!, parentId)
        fragment.refresh()
    }
}
