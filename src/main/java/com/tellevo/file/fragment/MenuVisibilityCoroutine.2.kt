package com.tellevo.file.fragment

import kotlinx.coroutines.CoroutineScope

// Runs in the coroutine started from onCreateOptionsMenu.
suspend fun CoroutineScope.setMenuVisibility(fragment: DolphinFolderFragment, visible: Boolean) {
    // Does nothing when there is no paste menu item.
    DolphinFolderFragment.getPasteMenuItem(fragment)?.isVisible = visible
}
