/*
 * Shows a popup menu when a file tile is long-pressed and turns the chosen entry into an action on
 * the fragment. onItemLongClick builds the menu from the item's path. dispatchFileAction runs on
 * selection: it stores the path in FilesCache under a fresh UUID, then opens the item, requests
 * its properties or starts the delete task.
 */
package com.tellevo.file.fragment

import android.os.ParcelUuid
import android.view.View
import cn.talbetor.model.FilesList
import com.tellevo.file.ArchiveRequestFactory
import com.tellevo.file.R
import tiles.ItemLongClickListener
import treemap.MapItem
import cache.FilesCache
import filemap.FileMapItem
import popup.PopupMenu
import popup.PopupMenuItem
import java.io.File
import java.util.UUID

class ItemMenuLongClickListener(private val fragment: DolphinFolderFragment) : ItemLongClickListener {
    override fun onItemLongClick(view: View, mapItem: MapItem) {
        if (mapItem !is FileMapItem) {
            return
        }
        val path = mapItem.fileItem?.path
        if (!path.isNullOrEmpty()) {
            val powerMenuItemList = mutableListOf<PopupMenuItem>()
            // Titles and icons are paired by index, so both arrays must keep the same length and
            // order; that order gives the positions 0, 1 and 2 read in dispatchFileAction.
            val titles = arrayOf(fragment.getString(R.string.open), fragment.getString(R.string.property), fragment.getString(R.string.delete))
            val icons = intArrayOf(R.drawable.ic_open, R.drawable.ic_info, R.drawable.ic_delete_forever_red)
            for (i in titles.indices) {
                powerMenuItemList.add(PopupMenuItem(titles[i], false, icons[i]))
            }
            val menuBuild = PopupMenu.Builder(view.context)
            menuBuild.menuItems.addAll(powerMenuItemList)
            menuBuild.lifecycleOwner = fragment.viewLifecycleOwner
            menuBuild.showBackground = true
            menuBuild.menuItemClickListener = { position, item ->
                dispatchFileAction(path, fragment, position, item)
            }
            menuBuild.autoDismiss = true
            val menu = menuBuild.build()
            // For a 200 px wide, 100 px tall view and a 150 by 120 menu, xOff is 100 - 150 = -50
            // and yOff is -50 - 120 = -170, moving the menu left and up from the anchor.
            val xOff = view.measuredWidth / 2 - menu.contentViewWidth
            val yOff = -view.measuredHeight / 2 - menu.contentViewHeight
            menu.showAsDropDown(view, xOff, yOff)
        }
    }

    companion object {

        private fun dispatchFileAction(
            path: String,
            fragment: DolphinFolderFragment,
            action: Int,
            menuItem: PopupMenuItem
        ) {
            val filesList = FilesList()
            val files = arrayListOf<String>()
            files.add(path)
            filesList.fileNames = files
            val key = ParcelUuid(UUID.randomUUID())
            // The cache entry is made before the chosen position is checked, and only position 2
            // passes the key on, to startTask.
            FilesCache.getInstance().put(key.uuid, filesList)
            when (action) {
                0 -> {
                    val file = File(path)
                    // Open navigates into directories and hands any other path to the fragment's
                    // file opener.
                    if (file.isDirectory) {
                        DolphinFolderFragment.onFileSelected(fragment, file)
                    } else {
                        fragment.openFile(file)
                    }
                }
                1 -> {
                    fragment.sendRequest(
                        ArchiveRequestFactory.create(path, null)
                    )
                }
                2 -> {
                    fragment.startTask(key, false)
                }
            }
        }
    }
}
