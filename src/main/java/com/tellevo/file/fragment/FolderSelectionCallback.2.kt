package com.tellevo.file.fragment

import android.net.Uri

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.io.File

import oOO0O000.Ooooooo_2

class FolderSelectionCallback(private val name: String) : FolderChooserDialogFragment.FolderChooserCallback {

    override fun onFolderChooserDismissed(dialog: FolderChooserDialogFragment) {

    }

    override fun onFolderSelection(dialog: FolderChooserDialogFragment, folder: String) {
        // File access runs in a coroutine, so onFolderSelection returns at once.
        CoroutineScope(Ooooooo_2.OooO0OO()).launch {
            try {
                var itemFile = File(folder, name)
                itemFile.exists()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onUriSelection(dialog: FolderChooserDialogFragment, uri: Uri) {
    }
}
