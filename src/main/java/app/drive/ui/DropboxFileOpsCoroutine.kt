/*
 * Runs one Dropbox file operation chosen by mode: copy, folder creation, move, or a paged search
 * streamed into a ListingCollector. Each remote call runs inside withContext(Dispatchers.IO), so
 * the Toast, logging and viewModel.loadFolder calls happen back on the caller's dispatcher.
 * Successful changes reload viewModel.currentFolder to refresh the listing. Failed results are
 * toasted and logged, not rethrown.
 */
package app.drive.ui

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.codec.DelegateHolder
import cn.talbetor.common.FileUtil
import com.dropbox.core.v2.files.FileStatus
import com.dropbox.core.v2.files.SearchOptions
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * path is mutable because folder creation replaces it with the full target path before the call.
 */
class DropboxFileOpsCoroutine(
    private val mode: Int,
    private var path: String?,
    private val client: DelegateHolder,
    private val name: String,
    private val context: FragmentActivity,
    private val viewModel: DropboxMode
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the Java callers build (KeyBuilder.downloadFile): mode last, after the completion. */
    constructor(client: DelegateHolder, path: String?, name: String, context: FragmentActivity, viewModel: DropboxMode, completion: kotlin.coroutines.Continuation<*>?, mode: Int) :
        this(mode, path, client, name, context, viewModel)

    /** The form the create-folder dialog's confirm (ObjectPair.onConfirm) builds: name is the new folder's, mode 1. */
    constructor(viewModel: DropboxMode, name: String, client: DelegateHolder, context: FragmentActivity, completion: kotlin.coroutines.Continuation<*>?) :
        this(1, null, client, name, context, viewModel)

    /** Started as a coroutine block, it runs [run]. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        when (mode) {
            0 -> {
                // copy
                when (val result = withContext(Dispatchers.IO) {
                    RemoteCallJob(client,
                        path,
                        name, null, 0)()
                }) {
                    is FailureResult -> {
                        Toast.makeText(context, "Error copy $path to $name !", Toast.LENGTH_SHORT)
                            .show()
                        val error = result.exception
                        val exceptionString = "type: ${error::class.java} + ${error.localizedMessage}"
                        Log.d("DropboxVM", "Failure:$exceptionString")
                    }
                    is SuccessResult -> {
                        viewModel.loadFolder(context, viewModel.currentFolder)
                    }
                }
            }
            1 -> {
                // createFolder
                path = FileUtil.joinPath(viewModel.currentPath(), name)!!
                when (val result = withContext(Dispatchers.IO) { PathLookupJob(client,
                    path, null, 0)() }) {
                    is FailureFileLookup -> {
                        // A failed create is only logged at error level; unlike copy and move, it
                        // shows no Toast.
                        Log.e("DropboxVM", "dropbox createFolder failed:$path ${result.exception}")
                    }
                    is SuccessFileLookup -> viewModel.loadFolder(context, viewModel.currentFolder)
                }
            }
            2 -> {
                // move
                when (val result = withContext(Dispatchers.IO) {
                    RemoteCallJob(client,
                        path,
                        name, null, 1)()
                }) {
                    is FailureResult -> {
                        Toast.makeText(context, "Error move $path to $name !", Toast.LENGTH_SHORT)
                            .show()
                        val error = result.exception
                        val exceptionString = "type: ${error::class.java} + ${error.localizedMessage}"
                        Log.d("DropboxVM", "Failure:$exceptionString")
                    }
                    is SuccessResult -> {
                        viewModel.loadFolder(context, viewModel.currentFolder)
                    }
                }
            }
            else -> {
                // search
                val searchPath = path
                // A null path skips the check. Otherwise it must begin with "/", begin with "id:",
                // or be "ns:" plus digits with an optional "/..." tail; if not, the search throws
                // IllegalArgumentException before any request is made.
                if (searchPath != null && !Pattern.matches("(/(.|[\\r\\n])*)?|id:.*|(ns:[0-9]+(/.*)?)", searchPath)) {
                    throw IllegalArgumentException("String 'path' does not match pattern")
                }
                // Pages hold at most 100 matches, only active entries are searched, and matching
                // is not limited to file names.
                val options = SearchOptions(searchPath, 100L, null, FileStatus.ACTIVE, false, null, null, null)
                // collect suspends until every page is fetched or a failure is emitted.
                flow<Any?> {
                    SearchMatchesCollector(client, name, options)(this)
                }.collect(ListingCollector(context, viewModel, name, 1))
            }
        }
    }
}
