package com.tellevo.file.fragment

import android.content.Context
import app.ui2.FileActionCallback3
import java.io.File

/**
 * The transfer screen's file chooser listener: a chosen file is sent to the connected peers, and
 * its folder is kept under key, the preference the chooser opens at the next time.
 */
class FileChooseListener(private val fragment: TransferReceiveFragment, private val key: String) : FileActionCallback3 {
    override fun onCancel() {
    }

    override fun onFileSelected(path: String) {
        fragment.fServer?.broadcastPath(path)
        val folder = File(path).parent ?: return
        val context = fragment.activity ?: return
        context.getSharedPreferences("DolphinAndroidCommon", Context.MODE_PRIVATE).edit().putString(key, folder).apply()
    }

    override fun onFolderSelected(path: String) {
    }
}
