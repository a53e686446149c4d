/*
 * Folder chooser listener that ignores both the selected path and dismissal.
 */
package com.tellevo.file.fragment

import com.tellevo.file.dialog.RemoteDialogHelper

class EmptyFolderChooserListener : RemoteDialogHelper.FolderChooserListener {
    override fun onSelect(path: String) {
    }

    override fun onDismiss() {
    }
}
