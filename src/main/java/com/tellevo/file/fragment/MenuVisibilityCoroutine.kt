/*
 * Sets the visibility of a given menu item, skipping a null one, and sets the fragment's paste
 * menu item from a coroutine scope.
 */
package com.tellevo.file.fragment

import android.view.MenuItem

import com.tellevo.file.file.JsonServerFile

import kotlinx.coroutines.CoroutineScope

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

// Runs in the coroutine started from onCreateOptionsMenu.
suspend fun CoroutineScope.setMenuVisibility(fragment: DolphinFolderFragment, visible: Boolean) {
    // A null paste item leaves the menu unchanged.
    DolphinFolderFragment.getPasteMenuItem(fragment)?.isVisible = visible
}
