/*
 * Turns a paged folder listing into a stream of cumulative results, and forwards or stores values
 * for two other calls. loadListing asks for the first page on the IO dispatcher, then keeps asking
 * for the next page with the cursor from the page before, for as long as hasMore stays true. After
 * each successful page it emits every entry loaded so far, and any failure emits ApiFailure and
 * ends the flow. countWallpapers writes a count into a holder owned by the caller, and fetchFiles
 * hands its arguments straight to the fetcher.
 */
package app.paging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class CursorFetchFlow {
    suspend fun countWallpapers(
        holder: Ref.IntRef,
        contactSource: d1.c0_2,
        arg: Any?,
        flag: Boolean,
        scope: d1.m0_2
    ) {
        // The caller owns holder, so the stored value is still visible to the caller after this
        // returns, and it is read again below.
        holder.element = contactSource.g().b().toInt()
        scope.b(arg)
        // Only when flag is set is a d1.d_2 built from arg, its hash code (0 when arg is null) and
        // the count just stored.
        if (flag) {
            contactSource.h.Q(
                d1.d_2(arg, arg?.hashCode() ?: 0, holder.element)
            )
        }
    }
    
    suspend fun fetchFiles(
        fetcher: dramerex.uh3,
        request: app.request.Request,
        scratch: String?,
        message: String?,
        source: java.util.UUID,
        flag: Boolean
    ): Any? {
        // Arguments go through in the same order, and the fetcher's result is returned unchanged.
        return fetcher.a(request, scratch, message, source, flag)
    }
    
    suspend fun kotlinx.coroutines.flow.FlowCollector<Any>.loadListing(
        compatAdapter: app.compat2.CompatAdapter,
        msgCode: String
    ) {
        val results = ArrayList<Any>()
        
        // First request - always fetch from IO dispatcher
        var apiResult = withContext(Dispatchers.IO) {
            compatAdapter.listFolder(msgCode)
        }
        
        // hasMore starts false, so if the first result matches neither branch, the loop is skipped
        // and nothing is emitted.
        var hasMore = false
        var cursor: String? = null
        
        // Handle first page
        when (apiResult) {
            is app.sync.FolderListSuccess -> {
                val page = apiResult.result
                hasMore = page.c
                cursor = page.b
                page.a.let { entries ->
                    results.addAll(entries)
                }
                // A copy is emitted so that later addAll calls do not change a list that has
                // already gone downstream.
                emit(app.sync.FileListSuccess(ArrayList(results)))
            }
            is app.sync.FolderListFailure -> {
                emit(app.sync.ApiFailure(apiResult.exception))
                return
            }
        }
        
        // Subsequent pages - only continue if more can be loaded
        while (hasMore) {
            apiResult = withContext(Dispatchers.IO) {
                // The cursor comes from the previous successful page and is passed on even if it
                // is null.
                compatAdapter.listFolderContinue(cursor)
            }
            
            when (apiResult) {
                is app.sync.FolderListSuccess -> {
                    val page = apiResult.result
                    hasMore = page.c
                    cursor = page.b
                    page.a.let { entries ->
                        results.addAll(entries)
                    }
                    // results keeps growing across pages, so each emission carries a copy of
                    // every entry loaded so far: pages of 3 and 2 entries give 3, then 5.
                    emit(app.sync.FileListSuccess(ArrayList(results)))
                }
                is app.sync.FolderListFailure -> {
                    // A failed page is reported and ends the flow
                    emit(app.sync.ApiFailure(apiResult.exception))
                    return
                }
            }
        }
    }
}
