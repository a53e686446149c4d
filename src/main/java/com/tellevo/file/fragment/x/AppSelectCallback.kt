/*
 * Handles the app picked in an app-selection dialog: appends the app's name to the shared path
 * holder, then either opens the app's granted document URI in the folder fragment or shows a hint
 * and requests folder access for that path at the given index. The dialog is closed in every case,
 * even when no app was chosen.
 */
package com.tellevo.file.fragment.x

import app.filebrowser2.VFolderFragment
import androidx.annotation.RequiresApi
import com.tellevo.file.R
import com.tellevo.file.fragment.AppSelectDialogFragment
import kotlin.jvm.internal.Ref

class AppSelectCallback(
    private val dialog: AppSelectDialogFragment,
    private val pathRef: Ref.ObjectRef<String>,
    private val fragment: VFolderFragment,
    private val index: Int
) : AppSelectDialogFragment.OnSelectedListener {

    @RequiresApi(26)
    override fun onSelected(info: AppScanner.AppInfo?) {
        if (info != null) {
            // The path is changed through the shared reference, so the caller sees the extended
            // value; for example "/root" with name "x" becomes "/root/x".
            pathRef.element = "${pathRef.element}/${info.name}"
            if (info.isDocumentTree) {
                val uri = info.documentUri
                if (uri != null) {
                    VFolderFragment.openUri(fragment, uri)
                } else {
                    // No granted URI yet: ask the user to grant access to the folder
                    fragment.showMessage(R.string.just_click_the_bottom_button)
                    DocumentVM.FILE_OPS.requestAccess(fragment, index, pathRef.element)
                }
            } else {
                // Apps without a document tree always take the access-request route, with the same
                // hint as a tree that has no URI yet.
                fragment.showMessage(R.string.just_click_the_bottom_button)
                DocumentVM.FILE_OPS.requestAccess(fragment, index, pathRef.element)
            }
        }
        dialog.close(false, false)
    }
}
