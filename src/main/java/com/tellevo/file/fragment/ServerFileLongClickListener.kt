package com.tellevo.file.fragment

import android.view.View
import tiles.ItemLongClickListener
import treemap.MapItem

/**
 * Unlike ItemMenuLongClickListener, it shows no open, property or delete menu.
 */
class ServerFileLongClickListener : ItemLongClickListener {
    override fun onItemLongClick(view: View, mapItem: MapItem) {
        // Long press does nothing for server files.
    }
}
