/*
 * The whole-storage scan of the cleaner's root folder through the file view model: the scan job
 * of the storage model with type lists, the cutoff given in milliseconds (the traverse takes it in
 * seconds). A null repository or folder scans nothing.
 */
package app.cache.scan

import app.filebrowser2.ScanFolderJob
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
        ScanFolderJob(repository, folder, true, cutoffMillis / 1000, cutoffMillis, null).invoke(scope, null)
    }
}
