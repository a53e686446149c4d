/*
 * Main-thread follow-up of a path check: kind 0 asks for access to a restricted path (flag: the
 * bridge app is installed), kind 1 opens the path in the folder screen (flag: the path exists).
 */
package screens

import androidx.fragment.app.FragmentActivity
import com.tellevo.file.fragment.DolphinFolderFragment
import com.tellevo.file.fragment.SafAccessCoroutine
import com.tellevo.file.fragment.activityPathOpener
import kotlinx.coroutines.CoroutineScope

class PathUiTask(
    private val flag: Boolean,
    private val owner: Any,
    private val path: String,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> SafAccessCoroutine(flag, owner as FragmentActivity, path).invoke(scope)
            else -> activityPathOpener(flag, owner as DolphinFolderFragment, path)
        }
        return Unit
    }
}
