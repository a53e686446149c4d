/*
 * Serves a document-tree folder view: refreshes the fragment, and creates files or folders under
 * the given URI through the shared document file operations, with errors reported back to the
 * fragment.
 */
package com.tellevo.file.fragment.x

import app.filebrowser2.VFolderFragment
import android.net.Uri
import android.view.View
import cn.talbetor.common.FileUtil
import com.tellevo.file.fragment.OnFolderRefreshListener

class DocRefreshListener(
    private val fragment: VFolderFragment,
    private val absFolderView: View,
    private val uri: Uri
) : OnFolderRefreshListener {

    override fun onFolderRefresh() {
        fragment.refresh()
    }

    override fun toCreateFile(name: String) {
        // Names without a recognisable type fall back to the generic binary MIME type.
        val mimeType = FileUtil.getMimeTypeFromPath(name) ?: "application/octet-stream"
        DocumentVM.FILE_OPS.createFile(absFolderView.context, uri, mimeType, name, CreateFileErrorListener(fragment))
        // The refresh runs right after the create call returns, whether or not the error listener
        // fires.
        fragment.refresh()
    }

    override fun toCreateFolder(name: String) {
        DocumentVM.FILE_OPS.createFolder(absFolderView.context, uri, name, CreateFolderErrorListener(fragment))
        fragment.refresh()
    }
}
