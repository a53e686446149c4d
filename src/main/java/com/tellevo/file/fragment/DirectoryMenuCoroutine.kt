/*
 * Removes the open-as entry from a menu when the path is a directory, running the menu change on
 * the main dispatcher.
 */
package com.tellevo.file.fragment

import android.view.Menu
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun directoryMenuCoroutine(path: String, menu: Menu) {
    if (File(path).isDirectory) {
        withContext(Dispatchers.Main) {
            openAsItemRemover(menu)
        }
    }
}
