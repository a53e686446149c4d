/*
 * Pages through a Dropbox search: a first request with the query and options, then follow-up
 * requests with the returned cursor while the server reports more. Each page's matches are
 * appended to one list, and that same list object is re-emitted after every page, so collectors
 * see a growing list. Any failure emits ListingFailed and ends the run.
 */
package app.drive.ui

import app.codec.DelegateHolder
import app.drive.remote.DropboxCallJob
import com.dropbox.core.v2.files.SearchOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Runs the search and emits the accumulated matches after each page
class SearchMatchesCollector(
    private val client: DelegateHolder,
    private val query: String,
    private val request: SearchOptions
) {

    /**
     * Recreated at the start of each invoke, so a second run does not carry earlier matches.
     */
    private var results: MutableList<Any?> = mutableListOf()
    private var cursor: String? = null
    private var hasMore: Boolean = false

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        results = mutableListOf()
        var lookupResult = withContext(Dispatchers.IO) {
            DropboxCallJob(client,
                query,
                request, null, 7)()
        }
        when (lookupResult) {
            is FailureException -> {
                collector.emit(ListingFailed(lookupResult.exception))
                return
            }
            is SuccessValue -> {
                cursor = lookupResult.result.cursor
                hasMore = lookupResult.result.hasMore
                results.addAll(lookupResult.result.matches)

                collector.emit(
                    ListingLoaded(results)
                )
            }
        }

        // Example: pages of 100 and 30 matches, with hasMore true and then false, emit lists of
        // size 100 and then 130 before the loop exits.
        while(hasMore && cursor != null){

            lookupResult = withContext(Dispatchers.IO) { PathLookupJob(client,
                cursor, null, 4)() }
            when (lookupResult) {
                is FailureException -> {
                    collector.emit(ListingFailed(lookupResult.exception))
                    return

                }
                is SuccessValue -> {
                    cursor = lookupResult.result.cursor
                    hasMore = lookupResult.result.hasMore

                    results.addAll(lookupResult.result.matches)

                    collector.emit(
                        ListingLoaded(results)
                    )
                }
            }
        }
        return

    }
}
