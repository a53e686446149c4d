/*
 * The job launched in a folder view model's scope once a loaded folder has been published: it
 * sets the app icons on the folder's items (FolderViewModel.loadAppIcon), which reposts the
 * folder when one changed. flag is the shared "changed" reference of the launching branch.
 */
package app.filebrowser2

import cn.talbetor.model.Folder
import kotlinx.coroutines.CoroutineScope

class FolderSuspendLambda(
    private val folder: Folder,
    private val flag: Any?,
    private val viewModel: FolderViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(folder: Folder, flag: Any?, viewModel: FolderViewModel, completion: Any?, kind: Int) :
        this(folder, flag, viewModel, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadAppIcon(folder)
    }
}
