/*
 * Searches each listed page through the session, merges the non-empty results into a cache held by
 * the session, and publishes a snapshot of that cache to the session's search state after every
 * page and once more at the end. A remote call reported as unimplemented, or a dead binder, sets
 * the state to unavailable instead.
 */
package app.pageloader

import android.os.DeadObjectException
import android.os.RemoteException
import android.util.SparseArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import searchstate.NoResults
import searchstate.ResultsFound
import app.search.SearchState
import searchstate.SearchUnavailable
import session.SearchSession
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.coroutineContext

/**
 * Searches the given pages one after another and publishes the collected results to the session's state.
 */
class PageCacheUpdater(
    private val ids: ArrayList<Int>,
    private val owner: SearchSession,
    private val query: String,
    private val trimSize: Int,
    private val limit: Int,
    private val options: IntRange,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any {
        val state = owner.searchState as MutableStateFlow<SearchState>

        try {
            for (item in ids) {
            // Checked before each page, so cancellation stops the loop between remote calls.
            coroutineContext.ensureActive()
            val newData = owner.searchPage(this@PageCacheUpdater.query, item)

            // A null or empty page leaves both the cache and the state untouched.
            if (newData.isNullOrEmpty()) continue
            val c = owner.resultCache as SearchResultCache?
            val res = c ?: SearchResultCache(this@PageCacheUpdater.trimSize)
            owner.resultCache = res
            res.addPageResults(item, newData)

            // The selection happens at most once, while handling the page whose id equals
            // trimSize. For example, with limit 3 and trimSize 5, match 3 is selected when page 5
            // arrives, and a limit of 0 never selects.
            if (this@PageCacheUpdater.limit != 0 && item == this@PageCacheUpdater.trimSize) {
                try {
                    res.selectMatch(this@PageCacheUpdater.limit)
                } catch (ignored: IndexOutOfBoundsException) {
                    // A selection outside the results is left unapplied.
                }
            }
            // Compare-and-set retry: if another writer changes the state between the read and the
            // set, the snapshot is cloned again under the lock and republished.
            while (true) {
                val oldState = state.value
                val results = (res.lock as ReentrantLock).withLock {
                    (res.resultsByPage as SparseArray<*>).clone()
                }
                if (state.compareAndSet(
                        oldState,
                        ResultsFound(this.query, this.options, results, res.selectedMatch(), true),
                    )
                ) {
                    break
                }
            }
            }
            // The final publish sets the last flag to false and falls back to NoResults when the
            // session holds no cache at all.
            while (true) {
    val oldState = state.value
    val cache = owner.resultCache as SearchResultCache?
    val newState = if (cache != null) {
        val results = (cache.lock as ReentrantLock).withLock {
            (cache.resultsByPage as SparseArray<*>).clone()
        }
        ResultsFound(this.query, this.options, results, cache.selectedMatch(), false)
    } else {
        NoResults(this.query, this.options, false)
    }
    if (state.compareAndSet(oldState, newState)) {
        break
    }
}
        } catch (e: RemoteException) {
            // The message match ignores case, so "Unimplemented" qualifies too.
            if ((e.message?.contains("unimplemented", ignoreCase = true) == true) ||
    (e is DeadObjectException)
) {
    while (true) {
        val oldState = state.value
        if (state.compareAndSet(oldState, SearchUnavailable.INSTANCE)) {
            break
        }
    }
} else {
    throw e
}
        }

        return Unit
    }
}
