/*
 * Either deletes a path or streams a folder listing into the view model, chosen by caseIdx.
 * Deletion runs ApiCallCoroutine in mode 1 on Dispatchers.IO. On success it reloads the view
 * model's currentPath3 rather than the deleted path, and a failure shows a toast and logs under
 * DropboxVM. The listing branch collects a cold flow, so nothing is fetched until collect starts,
 * and invoke suspends until that flow completes.
 */
package app.sync

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.o0
import app.sync.FileListCollector as TransparentActAdapter
import kotlin.coroutines.Continuation
import app.paging.CursorFetchFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class DeleteAccountCoroutine(private val caseIdx: Int, private val client: app.compat2.CompatAdapter, private val path: String, private val activity: o0, private val viewModel: DropboxFileViewModel) :
    suspend (CoroutineScope) -> Unit {
    /** The form the Java callers build (DropboxFileViewModel.loadFolder, q1_2). */
    constructor(client: app.compat2.CompatAdapter, path: String, activity: o0, viewModel: DropboxFileViewModel, completion: Continuation<*>?, caseIdx: Int) :
        this(caseIdx, client, path, activity, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // 0 deletes the path, anything else collects the folder flow
        when (caseIdx) {
            0 -> {
                val delResult =
                    withContext(
                        Dispatchers.IO,
                        { ApiCallCoroutine(client, path, null, 1)() },
                    ) as MetadataResult
                when (delResult) {
                    is MetadataFailure -> {
                        Toast.makeText(
                            activity,
                            "Error deleting account info!",
                            Toast.LENGTH_SHORT,
                        ).show()
                        val e = delResult.exception
                        val rs = "type: ${e.javaClass} + ${e.localizedMessage}"
                        Log.d("DropboxVM", "Failure:$rs")
                    }
                    is MetadataSuccess -> {
                        viewModel.loadFolder(
                            activity,
                            viewModel.currentPath3,
                        )
                    }
                }
            }

            else -> {
                // The flow builder adds no dispatcher switch of its own, so the body runs in the
                // collecting coroutine's context. FileListCollector receives mode 0 here, whereas
                // the search branch of FileOpsCoroutine passes 1 with the query as its label.
                flow<Any> { with(CursorFetchFlow()) { loadListing(client, path) } }
                    .collect(
                        TransparentActAdapter(
                            activity,
                            viewModel, path,
                            0,
                        ),
                    )
            }
        }
    }
}
