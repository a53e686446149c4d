/*
 * Carries out copy, folder creation, move and search against the compat adapter and refreshes the
 * view model afterwards. caseIdx selects the operation. Values 0 and 2 run ResolveFileCoroutine
 * (imported as AuthHandler) in modes 0 and 1, with path as source and name as target. Value 1 runs
 * ApiCallCoroutine in mode 0 on a joined path, and any other value searches. Every network call
 * runs on Dispatchers.IO, and each successful copy, move or folder creation reloads currentPath3
 * through loadFolder, while searches stream pages from SearchResultsCoroutine into a
 * FileListCollector.
 */
package app.sync

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.o0
import app.sync.ExceptionFailure as FolderScanner
import app.sync.FileListCollector as TransparentActAdapter
import app.sync.ResolveFileCoroutine as AuthHandler
import app.sync.Result as FolderResult
import app.sync.SuccessResult as ConfigAction
import cn.talbetor.common.FileUtil
import com.dropbox.core.v2.files.FileStatus
import com.dropbox.core.v2.files.SearchOptions
import kotlin.coroutines.Continuation
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * path is a var because the folder branch overwrites it. The search constructor fixes caseIdx at
 * 3, which lands in the else branch.
 */
class FileOpsCoroutine(private val caseIdx: Int, private var path: String?, private val client: app.compat2.CompatAdapter, private val name: String, private val activity: o0, private val viewModel: DropboxFileViewModel) :
    suspend (CoroutineScope) -> Unit {
    /** The form the Java callers build (DropboxFileViewModel.moveFiles, CopyToFolderCallback). */
    constructor(client: app.compat2.CompatAdapter, path: String?, name: String, activity: o0, viewModel: DropboxFileViewModel, completion: Continuation<*>?, caseIdx: Int) :
        this(caseIdx, path, client, name, activity, viewModel)

    /**
     * The search form (FileHelper): path is the folder searched in and name the query; like
     * DropboxFileViewModel.searchFiles, its caller keeps the adapter as the pending request.
     */
    constructor(path: String?, client: app.compat2.CompatAdapter, name: String, activity: o0, viewModel: DropboxFileViewModel, completion: Continuation<*>?) :
        this(3, path, client, name, activity, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // 0 copies, 1 creates a folder, 2 moves, anything else searches
        when (caseIdx) {
            0 -> {
                // Failure toasts name the operation with path and name; copying /a.txt to /b shows
                // "Error copy /a.txt to /b !".
                val copyResult =
                    withContext(Dispatchers.IO) { AuthHandler(client, path, name, null, 0)() }
                when (copyResult) {
                    is FileFailureResult -> {
                        Toast.makeText(
                            activity,
                            "Error copy $path to $name !",
                            Toast.LENGTH_SHORT,
                        ).show()
                        val e = copyResult.exception
                        val rs = "type: ${e.javaClass} + ${e.localizedMessage}"
                        Log.d("DropboxVM", "Failure:$rs")
                    }
                    is FileSuccessResult -> {
                        // Reloads the current folder (currentPath3) so the listing shows the change.
                        viewModel.loadFolder(
                            activity,
                            viewModel.currentPath3,
                        )
                    }
                }
            }

            1 -> {
                // The new folder goes under currentPath while the reload below lists currentPath3.
                // The !! throws NullPointerException if joinPath returns null.
                val joinedPath =
                    FileUtil.joinPath(viewModel.currentPath, name)!!
                // Storing the joined path in the field keeps it for later reads, though a repeated
                // invoke recomputes it from currentPath and name anyway.
                path = joinedPath
                val folderResult =
                    withContext(
                        Dispatchers.IO,
                        { ApiCallCoroutine(client, joinedPath, null, 0)() },
                    ) as FolderResult
                when (folderResult) {
                    is FolderScanner -> {
                        // Unlike copy and move, a failed folder creation only writes an error log
                        // and shows no toast.
                        Log.e(
                            "DropboxVM",
                            "dropbox createFolder failed:$joinedPath ${folderResult.exception}",
                        )
                    }
                    is ConfigAction -> {
                        viewModel.loadFolder(
                            activity,
                            viewModel.currentPath3,
                        )
                    }
                }
            }

            2 -> {
                val moveResult =
                    withContext(Dispatchers.IO) { AuthHandler(client, path, name, null, 1)() }
                when (moveResult) {
                    is FileFailureResult -> {
                        Toast.makeText(
                            activity,
                            "Error move $path to $name !",
                            Toast.LENGTH_SHORT,
                        ).show()
                        val e = moveResult.exception
                        val rs = "type: ${e.javaClass} + ${e.localizedMessage}"
                        Log.d("DropboxVM", "Failure:$rs")
                    }
                    is FileSuccessResult -> {
                        viewModel.loadFolder(
                            activity,
                            viewModel.currentPath3,
                        )
                    }
                }
            }

            else -> {
                val searchPath = path
                // the search path must be a slash path, an id: or an ns: reference
                if (searchPath != null && !Pattern.matches("(/(.|[\\r\\n])*)?|id:.*|(ns:[0-9]+(/.*)?)", searchPath)) {
                    throw IllegalArgumentException("String 'path' does not match pattern")
                }
                // The Dropbox SearchOptions ask for at most 100 matches per request among active
                // files only, without restricting matching to file names.
                val searchArg = tb.s0_2(SearchOptions(searchPath, 100L, null, FileStatus.ACTIVE, false, null, null, null))

                // SearchResultsCoroutine is the flow body and emits growing result lists. The
                // collector gets mode 1 and the query as its label, and invoke returns once the
                // pages run out or a failure is emitted.
                flow<Any?>(
                    SearchResultsCoroutine(
                        client,
                        name,
                        searchArg,
                    ),
                )
                    .collect(
                        TransparentActAdapter(
                            activity,
                            viewModel,
                            name,
                            1,
                        ),
                )
            }
        }
    }
}
