package app.ui2

import app.support5.GoFilesLauncher
import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread half of OpenDataFolderJob's kind 0: when the folder page stands in a folder the
 * app cannot list itself (enabled: Android/data or Android/obb on a device that needs special
 * access), that folder is opened through the system files app, as GoFilesLauncher does for the
 * storage screens; flag picks the data folder (true) or the obb folder (false). The completion
 * slot is unused.
 */
class UpdateSubJob(
    private val enabled: Boolean,
    private val fragment: FileBrowserFragment2,
    private val flag: Boolean,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val activity = fragment.activity
        if (enabled && activity != null) {
            GoFilesLauncher.launchGoFiles(activity, flag)
        }
        return Unit
    }
}
