/*
 * Shows a file-creation error in the folder fragment, ignoring null or empty messages.
 */
package com.tellevo.file.fragment.x

import app.filebrowser2.VFolderFragment
import android.text.TextUtils

class CreateFileErrorListener(private val fragment: VFolderFragment) : AbsDocFileViewModel.OnFileErrorListener {

    override fun onError(errMsg: String?) {
        if (!TextUtils.isEmpty(errMsg)) {
            fragment.showError(errMsg)
        }
    }
}
