/*
 * Handles a tap on a tile: only a FileMapItem whose non-empty path is a directory makes the
 * fragment navigate into it, and anything else is ignored.
 */
package com.tellevo.file.fragment

import android.view.View
import tiles.ItemClickListener
import treemap.MapItem
import filemap.FileMapItem
import java.io.File

class DirectoryClickListener(private val fragment: DolphinFolderFragment) : ItemClickListener {
    override fun onItemClick(view: View, mapItem: MapItem) {
        if (mapItem !is FileMapItem) {
            return
        }
        val path = mapItem.fileItem?.path
        if (!path.isNullOrEmpty()) {
            try {
                val file = File(path)
                if (file.isDirectory) { // 如果是文件夹
                    DolphinFolderFragment.onFileSelected(fragment, file)
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
