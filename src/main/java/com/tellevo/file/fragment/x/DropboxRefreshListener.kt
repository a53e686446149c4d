/*
 * Connects folder-view actions to Dropbox: refresh reloads the fragment, folder creation goes to
 * the Dropbox model, and file creation is not handled.
 */
package com.tellevo.file.fragment.x

import app.filebrowser2.VFolderFragment
import com.tellevo.file.fragment.OnFolderRefreshListener
import dropbox.DropboxVM

class DropboxRefreshListener(
    private val fragment: VFolderFragment,
    private val dropboxVM: DropboxVM
) : OnFolderRefreshListener {

    override fun onFolderRefresh() {
        fragment.refresh()
    }

    override fun toCreateFile(name: String?) = Unit

    override fun toCreateFolder(name: String?) {
        // Nothing is created while the fragment has no activity attached, and no refresh follows
        // here.
        fragment.activity?.let { activity ->
            dropboxVM.createFolder(activity, name)
        }
    }
}
