/*
 * Builds suspend lambdas for a versioned store write and an ad-load call, and streams a folder
 * listing page by page as a Flow. The write block runs in a WriteScope and returns the version it
 * drew through the Ref, so callers can read it after the block runs.
 */
package app.paging

import dramerex.uh3
import app.request.Request as AdRequestContext
import app.compat2.CompatAdapter
import app.sync.ApiFailure
import app.sync.FileListResult
import app.sync.FileListSuccess
import app.sync.FolderListFailure
import app.sync.FolderListSuccess
import d1.d_2 as CachedValue
import d1.c0_2 as VersionedStore
import d1.m0_2 as WriteScope
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

// Write block: takes the next version, writes the value, then optionally refreshes the in-memory cache.
fun VersionedStore.versionedWrite(
    newVersion: Ref.IntRef,
    value: Any?,
    updateCache: Boolean,
): suspend WriteScope.() -> Unit = {
    newVersion.element = g().b()
    b(value)
    if (updateCache) {
        // A null value hashes to 0, and the cache entry carries the same version that was stored
        // in the Ref.
        h.Q(CachedValue(value, value?.hashCode() ?: 0, newVersion.element))
    }
}

/**
 * Nothing runs until the returned lambda is invoked; a then gets all five captured arguments
 * unchanged.
 */
fun uh3.loadBlock(
    target: AdRequestContext,
    first: String,
    second: String,
    id: UUID,
    flag: Boolean,
): suspend CoroutineScope.() -> Any? = {
    a(target, first, second, id, flag)
}

// Emits the accumulated entries after every page and keeps following the cursor while more pages exist.
fun CompatAdapter.listEntries(path: String): Flow<FileListResult> = flow {
    // Every emission passes a copy of this list, so an earlier emission keeps its own entries.
    val page = ArrayList<Any?>()
    val ok = when (val result = withContext(Dispatchers.IO) { listFolder(path) }) {
        is FolderListFailure -> {
            emit(ApiFailure(result.exception))
            return@flow
        }
        is FolderListSuccess -> result.result
        else -> return@flow
    }
    var hasMore = ok.c
    var cursor = ok.b
    page.addAll(ok.a)
    emit(FileListSuccess(ArrayList(page)))
    // For example, three pages of 10 entries emit Loaded with sizes 10, 20 and 30.
    while (hasMore) {
        when (val next = withContext(Dispatchers.IO) { listFolderContinue(cursor) }) {
            is FolderListFailure -> {
                emit(ApiFailure(next.exception))
                // A failure here arrives after the partial results that were already emitted.
                return@flow
            }
            is FolderListSuccess -> {
                cursor = next.result.b
                hasMore = next.result.c
                page.addAll(next.result.a)
                emit(FileListSuccess(ArrayList(page)))
            }
        }
    }
}
