/*
 * Pages through a Dropbox folder listing: a first request for the folder, then follow-up requests
 * with the returned cursor while the server reports more. Each page's entries are appended to one
 * list, which is emitted (as ListingLoaded) after every page; a failure emits ListingFailed and
 * ends the run.
 */
package app.drive.listing

import app.codec.DelegateHolder
import app.drive.ui.FailureItemLookup
import app.drive.ui.ListingFailed
import app.drive.ui.ListingLoaded
import app.drive.ui.PathLookupJob
import app.drive.ui.SuccessItemLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class FolderListingFlow(
    private val client: DelegateHolder,
    private val folderPath: String,
    private val completion: Continuation<*>?
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val entries: MutableList<Any?> = mutableListOf()
        // Variant 2 lists the folder, variant 3 continues from a cursor.
        var result = withContext(Dispatchers.IO) { PathLookupJob(client, folderPath, null, 2)() }
        while (true) {
            when (result) {
                is FailureItemLookup -> {
                    collector.emit(ListingFailed(result.exception))
                    return
                }
                is SuccessItemLookup -> {
                    val page = result.result
                    entries.addAll(page.a)
                    collector.emit(ListingLoaded(entries))
                    if (!page.c || page.b == null) {
                        return
                    }
                    val cursor = page.b
                    result = withContext(Dispatchers.IO) { PathLookupJob(client, cursor, null, 3)() }
                }
                else -> return
            }
        }
    }
}
