package app.ui2

import android.view.Menu
import kotlin.coroutines.Continuation

/**
 * The selection menu's file checks as a launchable block: kind 0 asks whether the selected path
 * exists, kind 1 whether it is a folder, each on the launching (IO) dispatcher, and updates the
 * menu on the main thread (MenuStateJob does both).
 */
class SelectionMenuJob(
    private val path: String,
    private val target: FileBrowserFragment2,
    private val menu: Menu,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        MenuStateJob(path, target, menu, kind).run()
        return Unit
    }
}
