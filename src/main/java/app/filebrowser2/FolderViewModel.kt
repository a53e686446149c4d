/*
 * Base of the folder screens' view models (the document tree model DocumentVM through
 * AbsDocFileViewModel): the folder shown (currentFolder) with its path and name, the list options
 * state that goes with it (setState), the sort order of its items (sortFileItems), the folder
 * fetch run on IO (loadFolder), the follow-up that sets the app icons on a shown folder
 * (loadAppIcon), and the navigation hooks each model overrides.
 */
package app.filebrowser2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.g0_2
import cn.talbetor.greendao.FileItem
import cn.talbetor.model.Folder
import com.tellevo.file.file.FileItemComparator
import com.tellevo.file.fragment.x.DocumentVM

abstract class FolderViewModel(application: Application) : AndroidViewModel(application) {
    /** The folder shown. */
    @JvmField
    val currentFolder = g0_2<Folder>()

    var currentPath: String? = ""
    var currentName: String? = ""

    /** The order the folder's items are shown in (as the browser models start: order 2, ascending). */
    @JvmField
    var sorter = FileItemComparator(2, true)

    /** The list options of the folder shown. */
    @JvmField
    val stateData = g0_2<Any?>()

    /** Publishes the list options (main thread). */
    fun setState(state: Any?) {
        stateData.j(state)
    }

    /** Sorts the items in place with the current order; a null list is left alone. */
    fun sortFileItems(items: MutableList<FileItem>?) {
        items?.sortWith(sorter)
    }

    /** Lists the folder to show; runs on IO. Null when nothing can be listed. */
    open fun loadFolder(): Folder? = null

    /** Sets the app icons on the shown folder's items; the base has none to set. */
    open fun loadAppIcon(folder: Folder) {
    }

    open fun canNavigateUp(): Boolean = false

    /** Goes one folder up; false when that is not allowed. */
    open fun navigateUp(): Boolean = false

    open fun openItem(item: FileItem) {
    }

    open fun refresh() {
    }

    open fun reload() {
    }

    companion object {
        /** The list options set when a folder has been loaded (DocumentVM's defaults). */
        @JvmStatic
        val STATE_LOADED: Any
            get() = DocumentVM.DEFAULT_OPTIONS
    }
}
