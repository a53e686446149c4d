/*
 * Runs one of four separate coroutine bodies from a single suspend invoke: a page content load for
 * a search session, a batch of launched jobs, a page-info fetch, or one collector feeding a shared
 * channel. Each public constructor fixes the kind code and places its arguments in the shared
 * fields value, source and input. The matching branch then casts them back to the types that
 * constructor received.
 */
package app.pageloader

import dramerex.l52
import dramerex.p52
import android.graphics.Point
import android.os.DeadObjectException
import android.os.RemoteException
import androidx.lifecycle.q0_2
import batch.WorkBatch
import content.PageContentSource
import helpers.OperationInfo as RequestMetadata
import document.PageInfoRequest
import document.RemoteDocument
import errors.OperationError as RequestError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pageinfo.PageInfoLoader
import session.SearchSession
import coroutines.flow.h_2
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Coroutine bodies that share one class; [kind] selects which one runs.
 */
class PageLoadCoroutine private constructor(
    private val kind: Int,
    private val value: Any?,
    private val index: Int,
    private val source: Any?,
    private val input: Any?,
) {
    /**
     * Kind 0 stores the session in source and the query in input, but its branch reads only the
     * session and the index.
     */
    constructor(session: SearchSession, index: Int, query: String) :
        this(0, null, index, session, query)

    constructor(index: Int, owner: p52, batch: WorkBatch) :
        this(1, null, index, batch, owner)

    constructor(job: Job?, loader: PageInfoLoader, index: Int) :
        this(2, null, index, job, loader)

    /**
     * Kind 3 stores the flows in value, and index selects one of them. Source holds the shared
     * count of live collectors, and input holds the output channel.
     */
    constructor(flows: Array<Flow<*>>, index: Int, remaining: AtomicInteger, channel: Channel<*>) :
        this(3, flows, index, remaining, channel)

    suspend operator fun invoke(scope: CoroutineScope): Any {
        when (kind) {
            0 -> {
        scope.ensureActive()
        val self = source as SearchSession
        // A missing content source is handled like an empty page.
        val cursor = (self.contentSource as PageContentSource?)?.loadPage(index) ?: emptyList<Any?>()
        val mappedPages = ArrayList<Any>()
        val iterator = cursor.iterator()
        if (iterator.hasNext()) {
            // No entry can be converted: a null entry fails the receiver check, any other the cast.
            if (iterator.next() == null) {
                throw NullPointerException()
            }
            throw ClassCastException()
        }
        // This line is reached only when the page has no entries, so the list in the pair is
        // always empty.
        return Pair(index, mappedPages)
            }
            1 -> {
        val producer = scope as ProducerScope<*>
        val collector = source as WorkBatch
        val labelCount = collector.items.size
        val page = ArrayList<Job>()
        // Launches index jobs, one per offset from 0 until index. Each job receives the batch's
        // item count, read once before the loop.
        for (offset in 0 until index) {
            val owner = input as p52
            page.add(
                owner.t.launch(
                    block = l52(owner, offset, labelCount, collector, producer, null)
                        as suspend CoroutineScope.() -> Unit,
                )
            )
        }
        // Suspends until every launched job completes, so this body returns only after all of
        // them.
        page.joinAll()
        return Unit
            }
            2 -> {
        val owner = input as PageInfoLoader
        val child = source as Job?
        child?.join()
        try {
            val overviewEnabled = owner.isFeatureEnabled.invoke()
            val repository = owner.document as RemoteDocument
            // Thumbnails are requested (1) only when the feature check passes and the document
            // reports non-zero feature flags.
            val includeThumbnails = if (overviewEnabled && repository.featureFlags != 0) 1L else 0L
            val recentTask = repository.getPageInfo(
                PageInfoRequest(index, includeThumbnails, 0),
            )
            val thumbnailSize = Point(recentTask.width, recentTask.height)
            // The size and info go to main-dispatcher work first, and the info is emitted to
            // pageInfoUpdates only after that work finishes.
            withContext(
                Dispatchers.Main,
                q0_2(owner, index, thumbnailSize, recentTask, null) as suspend CoroutineScope.() -> Any?,
            )
            owner.pageInfoUpdates.emit(recentTask)
        } catch (error: RemoteException) {
            // Unimplemented and dead-binder failures are reported as an error covering only this
            // page, e.g. IntRange(4, 4) for index 4. Other remote failures propagate.
            if ((error.message?.contains("unimplemented", ignoreCase = true) == true) ||
                error is DeadObjectException
            ) {
                owner.failures.emit(
                    RequestError(
                        RequestMetadata(
                            18,
                            "pageInfo",
                            IntRange(index, index),
                        ),
                        error,
                    ),
                )
            } else {
                throw error
            }
        }
        return Unit
            }
            else -> {
        val aliveCollectors = source as AtomicInteger
        val channel = input as Channel<*>
        try {
            val collector = (value as Array<Flow<Any?>>)[index]
            collector.collect(h_2(channel, index))
        } finally {
            // Runs whether collection completes or fails. The last collector to finish closes the
            // channel, so it stays open while any collector may still send.
            if (aliveCollectors.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
        return Unit
            }
        }
    }
}
