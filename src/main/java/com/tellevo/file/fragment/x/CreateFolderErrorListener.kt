/*
 * Shows a folder-creation error in the folder fragment; null or empty messages are dropped without
 * any feedback.
 */
package com.tellevo.file.fragment.x

import app.filebrowser2.VFolderFragment
import android.text.TextUtils

class CreateFolderErrorListener(private val fragment: VFolderFragment) : AbsDocFileViewModel.OnFileErrorListener {

    override fun onError(errMsg: String?) {
        if (!TextUtils.isEmpty(errMsg)) {
            fragment.showError(errMsg)
        }
    }
}
