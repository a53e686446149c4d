package com.tellevo.file.fragment

import android.view.View
import com.tellevo.file.view.treemap.impl.TMConstraintLayout
import treemap.MapItem

/**
 * Unlike ItemMenuLongClickListener, it shows no open, property or delete menu.
 */
class ServerFileLongClickListener : TMConstraintLayout.OnItemLongClickListener {
    override fun onItemLongClick(view: View, mapItem: MapItem) {
        // Long press does nothing for server files.
    }
}
