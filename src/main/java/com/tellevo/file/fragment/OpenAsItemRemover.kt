package com.tellevo.file.fragment

import android.view.Menu
import com.tellevo.file.R

/** func: remove menu item [R.id.item_open_as] */
fun openAsItemRemover(menu: Menu) {
    // Directories get no open-as choice; see directoryMenuCoroutine.
    menu.removeItem(R.id.item_open_as)
}
