package com.tellevo.file.fragment

import android.content.Context
import app.ui2.FileActionCallback3

/**
 * The transfer screen's file chooser listener: a chosen file is sent to the connected peers, and
 * its folder is kept under key, the preference the chooser opens at the next time.
 */
class FileChooseListener(private val fragment: TransferReceiveFragment, private val key: String) : FileActionCallback3 {
    override fun onCancel() {
    }

    /** The chooser hands the chosen file's folder here first (FileChooserDialog's list). */
    override fun onFileSelected(path: String) {
        val context = fragment.activity ?: return
        context.getSharedPreferences("DolphinAndroidCommon", Context.MODE_PRIVATE).edit().putString(key, path).apply()
    }

    /** Then the chosen file itself. */
    override fun onFolderSelected(path: String) {
        fragment.fServer?.broadcastPath(path)
    }
}
