package com.tellevo.file.fragment

import android.view.MenuItem

/**
 * func: modify menu item visibility
 * @param menuItem item
 * @param state item visibility
 */
fun menuItemVisibilityCoroutine(
    menuItem: MenuItem?,
    state: Boolean,
) {
    // A null item is ignored, so callers need not check the menu.
    menuItem?.isVisible = state
}
