/*
 * Main-thread refresh of the folder screen (kind 0: the refresh on resume).
 */
package screens

import com.tellevo.file.fragment.DolphinFolderFragment
import kotlinx.coroutines.CoroutineScope

class RefreshTask(
    private val fragment: DolphinFolderFragment,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        fragment.onRefresh()
        return Unit
    }
}
