/*
 * Runs one of ten small jobs, picked by keyCode, each time it runs; task and argument are cast to
 * whatever types that branch expects, and type carries the branch's integer (a sequence number,
 * client key, request code, event flag or similar). Most branches only forward values to another
 * object. The longer ones turn a finished future into a result sent over IPC, register a binder
 * client once per key, fan an event out to listeners, build and cache a file list for the UI, and
 * read an asset for a pending request. A mismatch between keyCode and the stored objects fails
 * with a ClassCastException inside run.
 */
package androidx.media3.session

import app.media.AnalyticsCollector
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.AssetFileDescriptor
import android.os.IBinder
import android.os.ParcelUuid
import android.os.RemoteException
import android.util.Pair
import android.util.SparseArray
import androidx.fragment.app.o0
import callbacks.CallbackOwner
import callbacks.CallbackTarget
import checks.NullChecks
import cn.talbetor.model.Folder
import cn.talbetor.model.IFilesList
import com.tellevo.file.loader.FileItemFactory
import com.google.common.util.concurrent.ListenableFuture
import com.topjohnwu.superuser.internal.j0_2
import com.topjohnwu.superuser.internal.l0
import com.topjohnwu.superuser.internal.u0_2
import com.topjohnwu.superuser.internal.v0_2
import app.dispatch.CodedException as RequestError
import futures.FutureHandler
import app.core.StreamUtils as AssetReader
import app.support5.FileEntryKt as CacheItemConverter
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import app.ui2.CleanerFragment
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutionException
import mediautil.ListenerEvent
import location.ListenerHolder
import media.MediaLog
import org.bouncycastle.jcajce.provider.symmetric.a_2
import app.fileops.ParcelCache
import player.ForwardingListener
import app.cache.info.CacheRecord
import app.jsengine.error.ResultReadException as ServiceException
import app.jsengine.ResultReader as RetrievalRequest
import sessionevents.EventDispatcher
import sessionevents.SessionEventListener
import source.PeriodId
import app.dialog.TaskDispatcher

/** Runs one of several small tasks, selected by [keyCode]. */
class i0_2(
    @JvmField val task: Any?,
    @JvmField val type: Int,
    @JvmField val argument: Any?,
    @JvmField val keyCode: Int
) : Runnable {

    /**
     * Overload with argument before type; it only reorders parameters into the primary
     * constructor, so both forms build the same object.
     */
    constructor(task: Any?, argument: Any?, type: Int, keyCode: Int) : this(task, type, argument, keyCode)

    override fun run() {
        when (keyCode) {
            0 -> {
                val controller = task as o1_2
                val future = argument as ListenableFuture<*>
                val seq = type
                var result: SessionResult?
                try {
                    // future.get() blocks until the future completes, so this branch stalls the
                    // running thread if the future is still pending.
                    result = future.get() as SessionResult?
                    NullChecks.checkNotNull(result, "SessionResult must not be null")
                } catch (e: CancellationException) {
                    MediaLog.warn("MCImplBase", "Session operation cancelled", e)
                    // A cancelled operation is reported as SessionResult(1), while execution
                    // failures and interrupts below both become SessionResult(-1), so the receiver
                    // can tell cancellation apart from failure.
                    result = SessionResult(1)
                } catch (e: ExecutionException) {
                    MediaLog.warn("MCImplBase", "Session operation failed", e)
                    result = SessionResult(-1)
                } catch (e: InterruptedException) {
                    MediaLog.warn("MCImplBase", "Session operation failed", e)
                    result = SessionResult(-1)
                }
                // If controller.D is null the result is dropped silently; nothing is sent and
                // nothing is logged.
                val iSession = controller.D as IMediaSession?
                if (iSession != null) {
                    try {
                        iSession.onControllerResult(IMediaController.Stub.asInterface(controller.c), seq, result!!.toBundle())
                    } catch (e: RemoteException) {
                        MediaLog.error("MCImplBase", "Error in sending")
                    }
                }
            }
            1 -> {
                val server = task as l0
                val binder = argument as IBinder
                val clients = server.c
                val clientKey = type
                // Only the first binder seen for a key is kept; a later run with the same key
                // leaves the existing entry and its binder untouched.
                if (clients.get(clientKey) == null) {
                    try {
                        clients.put(clientKey, j0_2(server, binder, clientKey))
                        // Runs only after put succeeds; if constructing j0_2 throws
                        // RemoteException, no entry is stored, this call is skipped and the error
                        // goes to v0_2.b.
                        u0_2.a.removeCallbacks(server)
                    } catch (e: RemoteException) {
                        v0_2.b("IPC", e)
                    }
                }
            }
            2 -> {
                // The registry's own dispatchResult hands the synchronous result to the launched
                // callback, or parks it until one is registered.
                val registry = task as ActivityResultRegistry
                registry.dispatchResult(type, (argument as ActivityResultContract.SynchronousResult<*>).value)
            }
            3 -> {
                val registry = task as ActivityResultRegistry
                val exception = argument as IntentSender.SendIntentException
                // The SendIntentException travels inside the result Intent so the receiving
                // callback can see why the launch failed.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                // Result code 0 is Activity.RESULT_CANCELED, so a failed intent-sender launch
                // reaches the caller as a cancelled result for request code type.
                registry.dispatchResult(type, 0, intent)
            }
            4 -> {
                val holders = task as CopyOnWriteArraySet<ListenerHolder>
                val event = argument as ListenerEvent
                // CopyOnWriteArraySet iterates over a snapshot, so holders added or removed by a
                // listener during dispatch do not disturb this loop.
                for (holder in holders) {
                    if (!holder.released) {
                        val eventFlag = type
                        // A flag of -1 means no flag is recorded; the listener is still invoked.
                        if (eventFlag != -1) {
                            holder.flags.add(eventFlag)
                        }
                        // Set on every live holder before its listener runs; released holders are
                        // skipped entirely and get neither the flag nor the call.
                        holder.needsIterationFinished = true
                        event.invoke(holder.listener)
                    }
                }
            }
            5 -> {
                ((task as CallbackOwner).target as CallbackTarget).onEvent(type, argument)
            }
            6 -> {
                val forwarder = task as ForwardingListener
                val params = argument as Pair<*, *>
                (forwarder.owner.eventListener as AnalyticsCollector)
                    .onSessionEvent(params.first as Int, params.second as PeriodId?, type)
            }
            7 -> {
                val fragment = task as CleanerFragment
                val context: Context = argument as o0
                val titleResIds = CleanerFragment.titleResIds
                val parcelUuid = ParcelUuid(UUID.randomUUID())
                val fileMode = fragment.fileMode
                // key indexes both titleResIds and the selected SparseArray, so the same int picks
                // the title and the group.
                val key = type
                // Publishes the selected group as a file list under a fresh UUID, then opens it on the UI thread.
                if (fileMode) {
                    val groups = fragment.tvm.fileGroups.current() as SparseArray<*>?
                    if (groups != null) {
                        val filesList = IFilesList()
                        filesList.title = context.getString(titleResIds.get(key))
                        val folders = ArrayList<Folder>()
                        val files = groups.get(key) as ArrayList<File>?
                        val items = files?.map { FileItemFactory.fromFile(it, true) }
                        val folder = Folder()
                        if (items != null) {
                            folder.items.addAll(items)
                        }
                        // The folder name is the title, two spaces, then the item count, e.g. a
                        // group of 12 files gives "Title  12".
                        folder.setName(context.getString(titleResIds.get(key)) + "  " + items?.size)
                        folders.add(folder)
                        filesList.folders = folders
                        ParcelCache.getInstance()
                        ParcelCache.put(parcelUuid.uuid, filesList)
                    }
                } else {
                    val groups = fragment.tvm.cacheGroups.current() as SparseArray<*>?
                    if (groups != null) {
                        val filesList = IFilesList()
                        filesList.title = context.getString(titleResIds.get(key))
                        val folders = ArrayList<Folder>()
                        val records = groups.get(key) as ArrayList<CacheRecord>?
                        val items = records?.map { CacheItemConverter.toFileItem(it, key) }
                        val folder = Folder()
                        if (items != null) {
                            folder.items.addAll(items)
                        }
                        folder.setName(context.getString(titleResIds.get(key)) + "  " + items?.size)
                        folders.add(folder)
                        filesList.folders = folders
                        ParcelCache.getInstance()
                        ParcelCache.put(parcelUuid.uuid, filesList)
                    }
                }
                // The UI task is posted whether or not a list was cached (groups may be null); if
                // the fragment has no activity nothing is posted.
                val activity: Activity? = fragment.activity
                activity?.runOnUiThread(TaskDispatcher(20, context, parcelUuid))
            }
            8 -> {
                val dispatcher = task as EventDispatcher
                val index = dispatcher.index
                val periodId = dispatcher.periodId
                (argument as SessionEventListener).onSessionEvent(index, periodId, type)
            }
            // client.n(callback) is called before reading, and client.k gets the callback, type
            // and text only after a successful read.
            9 -> {
                val request = task as RetrievalRequest
                val descriptor = argument as AssetFileDescriptor
                val client = request.source
                val callback = request.completer
                client.n(callback)
                val text: String
                try {
                    text = AssetReader.readString(descriptor, client.b_2, true)
                } catch (e: IOException) {
                    // IOException and UnsupportedOperationException both reject the callback with
                    // code 7 and return early, so client.k is never called for a failed read.
                    callback.reject(RequestError(a_2.g(e, StringBuilder("Retrieving error failed: ")), 7))
                    return
                } catch (e: UnsupportedOperationException) {
                    callback.reject(RequestError(a_2.g(e, StringBuilder("Retrieving error failed: ")), 7))
                    return
                } catch (e: ServiceException) {
                    throw AssertionError("unreachable")
                }
                client.k(callback, type, text)
            }
            else -> {
                // Every keyCode outside 0..9, including negative values, falls through to this
                // FutureHandler branch.
                val handler = task as FutureHandler
                val future = argument as ListenableFuture<*>
                handler.handle(type, future)
            }
        }
    }
}
