/*
 * When a destination folder is chosen, wraps the single file item in a new Folder stored in the
 * shared files cache under a random key, sends a folder request carrying that key and the target
 * path to the fragment, and remembers the folder as the last cloud save path.
 */
package com.tellevo.file.fragment.x

import app.filebrowser2.VFolderFragment
import android.net.Uri
import android.os.ParcelUuid
import cn.talbetor.common.FileUtil
import cn.talbetor.common.PrefsUtil
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.Folder
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.fragment.FolderChooserDialogFragment
import cache.FilesCache
import java.io.File
import java.util.UUID

class FolderSaveCallback(
    private val item: FileItem,
    private val fragment: VFolderFragment
) : FolderChooserDialogFragment.FolderChooserCallback {

    override fun onFolderChooserDismissed(dialog: FolderChooserDialogFragment) = Unit

    override fun onFolderSelection(dialog: FolderChooserDialogFragment, folder: String?) {
        val saveName = FileUtil.sanitizeFileName(item.name)
        val newItem = File(folder, saveName)
        // Target is the chosen folder plus the sanitized item name, normalized and absolute.
        val newPath = FileUtil.normalizeFile(newItem).absolutePath
        // The item is handed over through the cache under a fresh key
        val key = ParcelUuid(UUID.randomUUID())
        val dir = Folder()
        // If the new Folder has no items list, the add is skipped and an empty folder is cached.
        dir.items?.add(item)
        // The cache entry is put in place before the request is sent, since the request carries
        // only the key, not the item.
        FilesCache.getInstance().put(key.uuid, dir)
        VFolderFragment.onRequestResult(fragment, ArchiveRequestFactory.createFolderRequest(key, newPath))
        PrefsUtil.putString(fragment.activity, "ContentChooserPathCloud_save_path", folder)
    }

    override fun onUriSelection(dialog: FolderChooserDialogFragment, uri: Uri) = Unit
}
