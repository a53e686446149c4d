package app.ui2

import app.core.FileUtil2
import com.tellevo.file.vFISHv
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadItemsJob(
    private val fragment: FolderFragment,
    private val kind: Int
) {
    /**
     * Kind 0 delivers the default root path; any other kind delivers the collected storage roots.
     * Both results are applied on the main thread.
     */
    suspend fun run() {
        when (kind) {
            0 -> {
                val arg = FileUtil2.getDefaultRootPath()
                withContext(Dispatchers.Main, androidx.lifecycle.q_2(arg, fragment, null, 15) as suspend CoroutineScope.() -> Any?)
            }
            else -> {
                val list = FileUtil2.getStorageRoots(vFISHv.getInstance())

                // Query again until at least 8 entries are collected or 8 attempts are used
                val limit = 8
                repeat(8) {
                    // This returns from the current pass only, so the remaining passes do nothing
                    // once the limit is reached.
                    if (list.size >= limit) return@repeat
                    list.addAll(FileUtil2.getStorageRoots(vFISHv.getInstance()).filter { it !in list })
                }

                // Repeated queries add only roots not yet collected, so after eight attempts the list
                // may still be short.
                withContext(Dispatchers.Main, androidx.lifecycle.q_2(fragment, list, null, 16) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
