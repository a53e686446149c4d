/*
 * Builds suspend lambdas for a versioned store write and an ad-load call, and streams a folder
 * listing page by page as a Flow. The write block runs in a WriteScope and returns the version it
 * drew through the Ref, so callers can read it after the block runs.
 */
package app.paging

import dramerex.uh3
import app.ads.AdRequestContext
import app.codec.DelegateHolder
import app.drive.ui.FolderListing
import app.drive.ui.PathLookupResult
import app.store.CachedValue
import app.store.VersionedStore
import app.store.WriteScope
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
    newVersion.element = coordinator.nextVersion()
    write(value)
    if (updateCache) {
        // A null value hashes to 0, and the cache entry carries the same version that was stored
        // in the Ref.
        cache.update(CachedValue(value, value?.hashCode() ?: 0, newVersion.element))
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
fun DelegateHolder.listEntries(path: String): Flow<FolderListing> = flow {
    // Every emission passes this same list instance, so collectors that keep an earlier emission
    // will see later pages appended to it.
    val page = ArrayList<Any?>()
    val ok = when (val result = withContext(Dispatchers.IO) { lookup(path) }) {
        is PathLookupResult.Error -> {
            emit(FolderListing.Failed(result.error))
            return@flow
        }
        is PathLookupResult.Ok -> result.listing
    }
    var hasMore = ok.hasMore
    var cursor = ok.cursor
    page.addAll(ok.entries)
    emit(FolderListing.Loaded(page))
    // For example, three pages of 10 entries emit Loaded with sizes 10, 20 and 30.
    while (hasMore) {
        when (val next = withContext(Dispatchers.IO) { lookupNext(cursor) }) {
            is PathLookupResult.Error -> {
                emit(FolderListing.Failed(next.error))
                // A failure here arrives after the partial results that were already emitted.
                return@flow
            }
            is PathLookupResult.Ok -> {
                cursor = next.listing.cursor
                hasMore = next.listing.hasMore
                page.addAll(next.listing.entries)
                emit(FolderListing.Loaded(page))
            }
        }
    }
}
