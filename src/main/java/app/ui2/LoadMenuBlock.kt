package app.ui2

import android.view.Menu
import com.tellevo.file.R
import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread half of MenuStateJob: applies one file check of the selected item to the
 * selection menu. Kind 0 (the path exists) shows "send", since only a file that is there can be
 * shared; kind 1 (the path is a folder) shows "add to favourites" for folders only (folders of a
 * JSON server directory are put back by the selection callback itself). The completion slot is
 * unused.
 */
class LoadMenuBlock private constructor(
    private val target: FileBrowserFragment2,
    private val menu: Menu,
    private val result: Boolean,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /** Kind 0: whether the selected path exists. */
    constructor(target: FileBrowserFragment2, menu: Menu, exists: Boolean, completion: Any?) : this(target, menu, exists, 0)

    /** Kind 1: whether the selected path is a folder. */
    constructor(isDirectory: Boolean, target: FileBrowserFragment2, menu: Menu, completion: Any?) : this(target, menu, isDirectory, 1)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_send, result)
        } else {
            FileBrowserFragment2.setMenuItemVisible(menu, R.id.item_add_favorite, result)
        }
        return Unit
    }
}
