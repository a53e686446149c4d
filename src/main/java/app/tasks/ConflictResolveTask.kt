package app.tasks

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/**
 * The last main-thread step of OpenDataFolderJob's folder opening (kind 9), run once the launch of
 * the system files app did not return early. Nothing in the tree tells what it did for the
 * activity, and no other kind of it is built anywhere, so it leaves the activity as it is. The
 * completion slot is unused.
 */
class ConflictResolveTask(
    private val activity: Activity,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return Unit
    }
}
