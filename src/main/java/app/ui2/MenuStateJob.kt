/*
 * Runs a filesystem check on the path from the calling coroutine's context: existence for kind 0,
 * existing directory for any other kind. It then passes the Boolean result to LoadMenuBlock on the
 * main dispatcher, with the argument order depending on the kind.
 */
package app.ui2

import android.view.Menu
import app.core.FileUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MenuStateJob(
    private val path: String,
    private val target: FileBrowserFragment2,
    private val menu: Menu,
    private val kind: Int
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val arg = FileUtil2.pathExists(path)
                withContext(Dispatchers.Main, LoadMenuBlock(target, menu, arg, null))
            }
            else -> {
                val arg = FileUtil2.isExistingDirectory(path)
                withContext(Dispatchers.Main, LoadMenuBlock(arg, target, menu, null))
            }
        }
    }
}
