/*
 * When a OneDrive folder is picked, builds a OneDrive request that saves the referenced item under
 * a sanitized name in that folder, hands it to the folder fragment, and remembers the folder as
 * the last cloud save path. The item is read from the shared reference when the selection arrives,
 * not when the listener is built.
 */
package com.tellevo.file.fragment.x

import app.filebrowser2.VFolderFragment
import androidx.fragment.app.FragmentActivity
import cn.talbetor.common.FileUtil
import cn.talbetor.common.PrefsUtil
import cn.talbetor.greendao.FileItem
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.fragment.x.onedrive.OnedriveDialogHelper
import onedrive.OnedriveVM
import java.io.File
import kotlin.jvm.internal.Ref

class CloudFolderSelectListener(
    private val itemRef: Ref.ObjectRef<FileItem>,
    private val oneDriveVM: OnedriveVM,
    private val fragment: VFolderFragment,
    private val activity: FragmentActivity
) : OnedriveDialogHelper.OnFolderSelectListener {

    override fun onFolderSelect(folder: String?) {
        val srcItem = itemRef.element
        val saveName = FileUtil.sanitizeFileName(srcItem.name)
        val newItem = File(folder, saveName)
        // The target is the chosen folder joined with the sanitized name, normalized and made
        // absolute; a null folder leaves just the name, resolved against the working directory.
        val newPath = FileUtil.normalizeFile(newItem).absolutePath
        val request = ArchiveRequestFactory.createOneDriveRequest(
            oneDriveVM.parentId,
            srcItem.fileId,
            srcItem.parentId,
            saveName,
            newPath
        )
        VFolderFragment.onRequestResult(fragment, request)
        // Same preference key that FolderSaveCallback writes, so both flows share one remembered
        // location.
        PrefsUtil.putString(activity, "ContentChooserPathCloud_save_path", folder)
    }
}
