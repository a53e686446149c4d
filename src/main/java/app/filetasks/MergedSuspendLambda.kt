/*
 * Main-thread follow-ups of several screens' background steps, picked by kind: 1 redraws the text
 * editor's menu once its "changed" state is known; 10 and 11 paint the action bar of the
 * Porpoise and trash screens with the color read from the preferences; 8 is a folder view model's
 * folder fetch (run on IO), whose result it gives back.
 */
package app.filetasks

import app.filebrowser2.FolderViewModel
import com.tellevo.file.activity.Porpoise
import com.tellevo.file.activity.TrashActivity
import com.tellevo.file.editor.TextEditorActivity
import kotlinx.coroutines.CoroutineScope

class MergedSuspendLambda(
    private val target: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    constructor(target: Any?, completion: Any?, kind: Int) : this(target, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            1 -> (target as TextEditorActivity).invalidateOptionsMenu()
            8 -> return (target as FolderViewModel).loadFolder()
            10 -> {
                val activity = target as Porpoise
                activity.applyActionBarColor(activity.actionBarColor)
            }
            11 -> {
                val activity = target as TrashActivity
                activity.applyActionBarColor(activity.actionBarColor)
            }
        }
        return Unit
    }
}
