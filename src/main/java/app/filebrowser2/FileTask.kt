/*
 * Runs one of several coroutine jobs chosen by index, and the meaning of target, subject and
 * payload changes with that index. Branches 0 and 1 run a BackgroundTask on the IO dispatcher, and
 * branch 2 loads a folder on IO. Branch 3 forwards a flow to a collector, branch 4 checks a path
 * and then switches to the main dispatcher, and any other index hands a uri and string to a
 * PdfSearchViewModel.
 */
package app.filebrowser2

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.coroutines.BackgroundTask
import app.pdf.PdfSearchViewModel
import app.ui2.ZipTaskCoroutine
import cn.talbetor.model.Folder
import cn.talbetor.model.UriList
import com.tellevo.file.activity.ZipActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.produceIn
import java.io.File
import kotlin.jvm.internal.Ref

class FileTask(
    private val index: Int,
    val target: Any?,
    val subject: Any?,
    val payload: Any?,
) {

    /**
     * Each branch casts its arguments to the types it expects, so arguments that do not match the
     * index fail with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend() {
        when (index) {
            0 -> {
                val uris = subject as UriList
                withContext(Dispatchers.IO) {
                    BackgroundTask(5, uris, target as Context, payload as FileInfoViewModel).run()
                }
            }
            1 -> {
                val context = target as FragmentActivity

                val mUris = subject as UriList
                withContext(Dispatchers.IO) {
                    BackgroundTask(6, context, mUris, payload as FileInfoViewModel).run()
                }
            }
            2 -> {
                val fileLocator = target as internal.BooleanHolder
                val folder = subject as Folder
                val loadedFolder = withContext(
                    Dispatchers.IO,
                    androidx.lifecycle.q_2(folder, fileLocator, null, 24) as suspend (CoroutineScope) -> Any?
                )
                val mObj = payload as DocumentsViewModel
                // The loaded folder reaches folderLiveData only while the holder's flag is true;
                // otherwise the result is dropped.
                if (fileLocator.element) {
                    mObj.folderLiveData.value = loadedFolder
                }
            }
            3 -> {
                val obj = target as FlowCollector<Any?>
                val mObj = subject as CoroutineScope
                // produceIn collects payload inside mObj's scope into a channel, and emitAll
                // drains that channel into obj until it closes.
                val value1 = (payload as Flow<Any?>).produceIn(mObj)
                obj.emitAll(value1)
            }
            4 -> {
                // A null subject makes File throw; the catch turns that into f = null, so b is
                // false and parent is "".
                val f: File? = try {
                    File(subject as String)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                val b = f != null && f.exists()
                val parent = f?.absolutePath ?: ""
                withContext(Dispatchers.Main) {
                    ZipTaskCoroutine(target as ZipActivity, b, parent, payload as String, null, 1).invoke(this, null)
                }
            }

            else -> {
                (subject as PdfSearchViewModel).loadDocument(target as Uri, payload as String)
            }
        }
    }

}
