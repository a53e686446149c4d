/*
 * The block loadPreviewAsync runs on its context: it loads the file's preview when the loader does
 * not hold a ready one yet and gives the loader's state. The owner, output folder, continuation and
 * kind are only held.
 */
package app.ui2

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import preview.PreviewLoader
import preview.PreviewReady

class PreviewBlock(
    val owner: Any?,
    val fileUri: Uri,
    val outputRootFolder: String,
    val preview: PreviewLoader,
    val continuation: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (preview.state.value !is PreviewReady) {
            preview.load(fileUri)
        }
        return preview.state.value
    }
}
