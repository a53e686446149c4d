/*
 * A coroutine body told apart by kind, as its callers launch it: 16 opens a Dropbox folder for
 * the Dropbox view model (the folder's listing goes to FolderLoadCollector, with the parent path
 * that the ".." entry leads to); 9 is the PDF viewer's form-widget update of a page, which does
 * nothing here since the PDF viewer is not served.
 */
package androidx.lifecycle

import app.compat2.CompatAdapter
import app.folder.FolderLoadCollector
import app.paging.CursorFetchFlow
import app.sync.DropboxFileViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class n0_2(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : suspend (CoroutineScope) -> Unit {

    /** The three-argument form (kind 9). */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, null)

    /** The four-argument form (kind 16). */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, fourth)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            16 -> {
                val client = first as CompatAdapter
                val path = second as String
                val viewModel = third as DropboxFileViewModel
                // The listing of path is collected into the view model; fourth is the parent path.
                flow<Any> { with(CursorFetchFlow()) { loadListing(client, path) } }
                    .collect(FolderLoadCollector(3, viewModel, path, fourth))
            }
        }
    }
}
