/*
 * Runs one ScanFolderJob for the given folder on the IO dispatcher, suspending the caller until
 * that job returns.
 */
package app.filebrowser2

import cn.talbetor.model.Folder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FolderTask(val mObj: StorageViewModel, val mObjD: Folder, val boolean: Boolean, val mLifecycle: Long, val mLifecycleR: Long) {
    suspend fun invoke() {
        withContext(Dispatchers.IO) {
            ScanFolderJob(mObj, mObjD, boolean, mLifecycle, mLifecycleR, null).invoke(this, null)
        }
    }
}
