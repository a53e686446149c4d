/*
 * Chooses one of three tasks by kind: updates the file browser fragment (0), calls o22 (1), or
 * opens the primary storage Android/data or Android/obb folder from an activity. Its subject is
 * cast to the type that kind needs. Because it implements the suspend function type, an instance
 * can be passed directly as a coroutine block.
 */
package app.ui2

import android.app.Activity
import android.content.Intent
import dramerex.o22
import com.tellevo.file.FilePaths
import app.callbacks.ActivityLaunchCoroutine
import app.tasks.ConflictResolveTask
import app.support5.DocumentUtils
import app.support5.GoFilesLauncher
import cn.talbetor.common.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenDataFolderJob(
    private val subject: Any,
    private val flag: Boolean,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /** The form GoFilesLauncher launches (kind 2): the completion slot is unused. */
    constructor(subject: Any, flag: Boolean, completion: Any?, kind: Int) : this(subject, flag, kind)

    /**
     * Always yields Unit, whatever path run took.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        run()
        return Unit
    }

    suspend fun run() {
        when (kind) {
            0 -> runFragment()
            1 -> runAdManager()
            else -> openFolder()
        }
    }

    suspend fun runFragment() {
        val fragment = subject as FileBrowserFragment2
        // True only when the device check passes and the fragment's current path is a restricted
        // directory; the result is handed to UpdateSubJob on the main dispatcher.
        val enabled = DeviceUtils.isSupported() && cn.talbetor.common.FileUtil.isRestrictedDir(fragment.requireContext(), fragment.currentPath)
        withContext(Dispatchers.Main, UpdateSubJob(enabled, fragment, flag, null))
    }

    suspend fun runAdManager() {
        val target = subject as o22
        o22.a(target, flag)
    }

    suspend fun openFolder() {
        val activity = subject as Activity
        if (!GoFilesLauncher.canGo(activity)) {
            return
        }
        // Open the Android/data or Android/obb folder of the primary storage
        val st = if (flag) {
            "primary:Android/data"
        } else {
            "primary:Android/obb"
        }
        // When a files component is found, it is launched adjacent in a new task, and this is the
        // only path that returns early.
        if (DeviceUtils.canLaunchComponent()) {
            val componentName = GoFilesLauncher.findFilesComponent(activity)
            if (componentName != null) {
                val intent = Intent()
                intent.setAction(Intent.ACTION_VIEW)
                intent.setData(DocumentUtils.buildDocumentUri2(st, false))
                intent.setComponent(componentName)
                intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                withContext(Dispatchers.Main, ActivityLaunchCoroutine(activity, intent, null,0) as suspend (CoroutineScope) -> Any?)
                return
            }
        }
        if (DeviceUtils.canOpenDocument()) {
            val uri = DocumentUtils.buildDocumentUri2(st, false)
            withContext(Dispatchers.Main, ActivityLaunchCoroutine(activity, uri, null,1) as suspend (CoroutineScope) -> Any?)
        }
        // This still runs after the open-document launch, and also when neither launch applies.
        withContext(Dispatchers.Main, ConflictResolveTask(activity, null,9))
    }
}
