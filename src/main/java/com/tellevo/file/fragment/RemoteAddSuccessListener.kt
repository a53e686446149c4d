/*
 * Refreshes the folder fragment after a remote entry is added, ignoring both callback arguments.
 */
package com.tellevo.file.fragment

import com.tellevo.file.dialog.RemoteDialogHelper

internal class RemoteAddSuccessListener(
    private val fragment: DolphinFolderFragment
) : RemoteDialogHelper.OnAddSuccess {
    override fun onSuccess(name: String, uri: Boolean) {
        fragment.onRefresh()
    }
}
