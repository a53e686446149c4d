package com.tellevo.file.fragment

import android.view.MenuItem

import com.tellevo.file.file.JsonServerFile

/**
 * Sets the menu item's visibility for the fragment; a null item is ignored.
 */
class MenuVisibilityCoroutine(
    private val item: MenuItem?,
    private val visible: Boolean,
    private val fragment: DolphinFolderFragment
) {
    fun run() {
        item?.isVisible = visible
        if (fragment.fileSource is JsonServerFile) {
            item?.isVisible = visible
        }
    }
}
