/*
 * Shows a non-empty error message in the folder fragment and drops null or empty ones.
 */
package com.tellevo.file.fragment.x

import app.filebrowser2.VFolderFragment
import android.text.TextUtils

class ShowErrorListener(private val fragment: VFolderFragment) : AbsDocFileViewModel.OnFileErrorListener {

    override fun onError(errMsg: String?) {
        if (!TextUtils.isEmpty(errMsg)) {
            fragment.showError(errMsg)
        }
    }
}
