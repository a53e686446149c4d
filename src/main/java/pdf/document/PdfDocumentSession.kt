package pdf.document

import android.graphics.PointF
import android.net.Uri
import android.os.DeadObjectException
import android.os.ParcelFileDescriptor
import androidx.pdf.RenderParams
import androidx.pdf.annotation.models.PdfObject
import androidx.pdf.models.FormEditInfo
import androidx.pdf.models.PaginatedObjects
import app.dispatch2.LambdaDispatcher
import app.split.ActionDispatcher
import app.support4.SdkVersionChecker
import app.ui2.PendingTaskRunnable
import app.wrapper.DelegatingHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import mapper.PdfObjectMapper
import remote.ConnectionHandle
import java.io.IOException
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class PdfDocumentSession(
    val uri: Uri,
    @JvmField val connection: ConnectionHandle,
    val documentName: String,
    val fileDescriptor: ParcelFileDescriptor,
    /** Base context of the session scope and of every call made through [withRetry]. */
    val scope: kotlin.coroutines.CoroutineContext,
    val fileSize: Int,
    val renderMode: Int,
    val renderParams: RenderParams,
) : PdfDocument, pdf.RemoteDocument {
    /**
     * Starts at 1 for the creator. Only the close that brings it to 0 releases the connection and
     * descriptor.
     */
    private val refCount = AtomicInteger(1)

    /**
     * With a SupervisorJob, a failing child does not cancel the other coroutines in this scope.
     */
    val coroutineScope: CoroutineScope =
        CoroutineScope(scope + SupervisorJob())

    private val documentLicenseInfo: MutableList<String> =
        Collections.synchronizedList(ArrayList())

   val listeners = CopyOnWriteArrayList<ListenerEntry>()
    private val closed = AtomicBoolean(false)
    companion object {
         internal const val MAX_RETRIES = 3
    }

    init {
        // Construction fails with IllegalArgumentException when the connection has no service.
        requireNotNull(connection.service())
    }


    /**
     * Runs the request for [formEditInfo] and passes the returned list to every listener
     * on its own executor.
     */
    internal suspend fun notifyFormEdits(formEditInfo: FormEditInfo) {
        // A null result is treated as an empty list, so listeners are still notified.
        val formFields = withRetry(LambdaDispatcher(kind = 21, capture = formEditInfo)) as List<*>? ?: emptyList<Any?>()
        for ((executor, listener) in listeners) {
            // Each listener runs on its own executor, so this returns without waiting for them.
            executor.execute(PendingTaskRunnable(5, listener, formEditInfo, formFields))
        }
    }

    /**
     * Loads the paginated objects. When the result spans several pages, the remaining pages
     * are loaded concurrently and placed before the objects of the first page.
     *
     * @return the converted objects, or an empty list when nothing was returned
     */
    internal suspend fun loadPdfObjects(pageSize: Int, jobId: Long): List<Any?> {

        val firstPage =
            withRetry(LoadObjectsRequest(pageSize, jobId, 1)) as PaginatedObjects?
                ?: return emptyList()

        // With one page or fewer, the objects are converted directly and no concurrent loads
        // start.
        if (firstPage.c <= 1) {
            val initialKeyedObjects =
                firstPage.a.map { obj -> PdfObjectMapper.fromKeyed(obj) }
            return initialKeyedObjects
        }

        val allKeyedObjects =
            coroutineScope {
                PageObjectsLoadLambda(
                    firstPage,
                    this@PdfDocumentSession,
                    pageSize,
                    jobId
                ).invokeSuspend(this)
            }
        return allKeyedObjects
    }


    @Throws(IOException::class)
    override fun close() {
        if (refCount.decrementAndGet() > 0) return
        // closed is set before disconnecting, so later calls fail with ClosedSessionException.
        closed.set(true)
        connection.disconnect()
        fileDescriptor.close()
    }

    internal suspend fun findObjectAt(pageNum: Int, offset: PointF): Any? {
        val result = withRetry(FindObjectRequest(pageNum, offset, 1)) as PdfObject?
        return result?.let { PdfObjectMapper.fromObject(it) }
    }

    /**
     * Returns `true` if annotations of [type] are supported on this device.
     *
     * @param type the annotation type to check
     */
    fun isAnnotationSupported(type: Int): Boolean {
        return when (type) {
            // Each annotation type has its own minimum SDK level. Unlisted types are never
            // supported.
            0, 1, 5, 4 -> SdkVersionChecker.isSdkAtLeast(13)
            2 -> SdkVersionChecker.isSdkAtLeast(13)
            3 -> SdkVersionChecker.isSdkAtLeast(18)
            6 -> SdkVersionChecker.isSdkAtLeast(19)
            7 -> SdkVersionChecker.isSdkAtLeast(18)
            else -> false
        }
    }

    /**
     * Removes the first entry registered for [listener].
     *
     * If no matching entry is present, this function performs no action.
     */
    fun removeListener(listener: DelegatingHolder) {
        // CopyOnWriteArrayList iterates over a snapshot, so removing during the loop is allowed.
        // The return stops after the first match.
        for (it in listeners) {
            if (it.listener == listener) {
                listeners.remove(it)
                return
            }
        }
    }


    /**
     * Runs [block] on the connection, retrying up to [MAX_RETRIES] times after a
     * [DeadObjectException] or [TimeoutException], waiting longer before each retry.
     */
    suspend fun <T> withRetry(block: (k4.k_2) -> T): T {
        // attempt is raised before each delay. Waits are 800, 1200 and 1600 ms, with at most four
        // calls in all. Other exception types are rethrown at once.
        var attempt = 1
        while (true) {
            try {
                return runWithConnection(block)
            } catch (e: Exception) {
                if (attempt <= MAX_RETRIES && (e is DeadObjectException || e is TimeoutException)) {
                    attempt++
                    delay((attempt * 400).toLong())
                } else {
                    throw e
                }
            }
        }
    }

    /** Runs [block] on the service through [withRetry]. */
    override suspend fun runOnService(block: (k4.k_2) -> Any?): Any? = withRetry(block)

    private suspend fun <T> runWithConnection(block: (k4.k_2) -> T): T {
        // Checked on every attempt, so a retry that starts after close fails instead of using the
        // closed connection.
        if (closed.get()) throw ClosedSessionException(null)
        val parentJob = scope.get(Job)
        // A child of the session's Job, so cancelling the session scope cancels the call. With no
        // Job in scope, it has no parent.
        val callJob = Job(parentJob)
        // Each call is tracked in connection.jobs. The completion handler is attached before the
        // block runs.
        connection.pending.add(callJob)
        callJob.invokeOnCompletion { ActionDispatcher(21, this, callJob).invoke(it) }
        try {
            return withContext(scope + callJob) {
                block(connection.service())
            }
        } finally {
            callJob.complete()
        }
    }
}
