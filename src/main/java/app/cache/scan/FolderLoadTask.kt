/*
 * The whole-storage scan of the cleaner's root folder through the file view model: the file load
 * (LoadFilesCoroutine, as CoroutineTask's branch 0 runs it), which fills the per-type file groups
 * the cleaner's category lists read; it takes the scope as the coroutines package's. A null
 * repository or folder scans nothing.
 */
package app.cache.scan

import app.filebrowser2.LoadFilesCoroutine
import cn.talbetor.model.Folder
import com.tellevo.file.vFISHv
import kotlinx.coroutines.CoroutineScope

class FolderLoadTask(
    val repository: FileRepository?,
    val folder: Folder?,
    val app: vFISHv?,
    val cutoffMillis: Long
) {
    suspend fun invoke(scope: CoroutineScope) {
        if (repository == null || folder == null) return
        LoadFilesCoroutine(repository, folder, app, cutoffMillis, null).invoke(coroutines.CoroutineScope.Of(scope.coroutineContext), null)
    }
}
