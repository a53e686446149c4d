package app.filebrowser2

import cn.talbetor.model.Folder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FolderTask(val mObj: StorageViewModel, val mObjD: Folder, val boolean: Boolean, val mLifecycle: Long, val mLifecycleR: Long) : suspend (Any?) -> Any? {

    /** The Java form, as launched by StorageViewModel: the continuation argument of a compiled suspend lambda is not kept. */
    constructor(mObj: StorageViewModel, mObjD: Folder, boolean: Boolean, mLifecycle: Long, mLifecycleR: Long, continuation: Continuation<*>?) :
            this(mObj, mObjD, boolean, mLifecycle, mLifecycleR)

    /** Launched as a coroutine block: runs the scan. */
    override suspend fun invoke(scope: Any?): Any? {
        invoke()
        return Unit
    }

    /**
     * Runs the folder scan on the IO dispatcher and suspends until it finishes.
     */
    suspend fun invoke() {
        withContext(Dispatchers.IO) {
            ScanFolderJob(mObj, mObjD, boolean, mLifecycle, mLifecycleR, null).invoke(this, null)
        }
    }
}
