/*
 * Handles a pick from the app-selection dialog by appending the app's name to the shared path. It
 * then opens the app's document tree URI on the folder fragment, or shows a hint and requests
 * document access with the given request code. The dialog is closed afterwards, even when the pick
 * was null.
 */
package com.tellevo.file.fragment

import android.os.Build

import androidx.annotation.RequiresApi

import com.tellevo.file.R
import com.tellevo.file.fragment.x.AppScanner
import com.tellevo.file.fragment.x.DocumentVM

import kotlin.jvm.internal.Ref

class AppSelectListener(
    private val dialog: AppSelectDialogFragment,
    private val pathRef: Ref.ObjectRef<String?>,
    private val fragment: DolphinFolderFragment,
    private val requestCode: Int
) : AppSelectDialogFragment.OnSelectedListener {
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onSelected(appInfo: AppScanner.AppInfo?) {
        if (appInfo != null) {
            val name = appInfo.name
            // The Ref is changed in place, so whoever shares it sees the extended path and the
            // access request gets it.
            pathRef.element = pathRef.element + "/" + name
            // Both a tree without a URI and a non-tree app take the same hint-and-request path.
            if (appInfo.isDocumentTree) {
                val uri = appInfo.documentUri
                if (uri != null) {
                    fragment.openTreeUri(uri)
                } else {
                    fragment.showToastRes(R.string.just_click_the_bottom_button)
                    DocumentVM.FILE_OPS.requestDocumentAccess(fragment, requestCode, pathRef.element)
                }
            } else {
                fragment.showToastRes(R.string.just_click_the_bottom_button)
                DocumentVM.FILE_OPS.requestDocumentAccess(fragment, requestCode, pathRef.element)
            }
        }
        dialog.close(false, false)
    }
}
