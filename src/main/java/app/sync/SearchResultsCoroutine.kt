/*
 * Streams search results page by page as a flow. The first page comes from BackgroundTask (task 7)
 * and each later page from ApiCallCoroutine in mode 4 with the returned cursor, both on
 * Dispatchers.IO. Entries accumulate across pages, and each emission carries a copy of everything
 * so far, so pages of 3 and 2 entries emit lists of 3 then 5. A failure emits SearchFailure and
 * ends the flow.
 */
package app.sync

import app.coroutines.BackgroundTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SearchResultsCoroutine(private val client: app.compat2.CompatAdapter, private val query: String, private val searchArg: tb.s0_2) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(emitter: FlowCollector<Any?>) {
        var res: SearchResult = withContext(Dispatchers.IO) {
                BackgroundTask(7, client.a, query, searchArg).run()
            } as SearchResult
        val entries = mutableListOf<Any?>()
        while (true) {
            when (res) {
                is FileFailureResult -> {
                    emitter.emit(SearchFailure(res.exception))
                    return
                }
                is ItemSuccessResult -> {
                    val list = res.result as tb.w0_2
                    val end = list.b
                    val cursor = list.c
                    entries.addAll(list.a)
                    emitter.emit(SearchSuccess(entries.toMutableList()))
                    // Paging continues only while the end flag is true and a cursor is present;
                    // otherwise the flow ends after this emission.
                    if (!end || cursor == null) return
                    res =
                        withContext(
                            Dispatchers.IO,
                            { ApiCallCoroutine(client, cursor, null, 4)() },
                        ) as SearchResult
                }
            }
        }
    }
}
