package androidx.media3.session

import analytics.AnalyticsCollector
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
import errors.RequestError
import futures.FutureHandler
import helpers.AssetReader
import helpers.CacheItemConverter
import host.ActivityRegistry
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
import mediautil.MediaLog
import org.bouncycastle.jcajce.provider.symmetric.a_2
import app.fileops.ParcelCache
import app.analytics.ForwardingListener
import app.cache.info.CacheRecord
import remote.ServiceException
import results.CallbackAndContract
import results.ResultCallback
import results.ResultRegistry
import retrieval.RetrievalRequest
import sessionevents.EventDispatcher
import sessionevents.SessionEventListener
import source.PeriodId
import app.dialog.TaskDispatcher
import values.ValueHolder

/** Runs one of several small tasks, selected by [keyCode]. */
class i0_2(
    @JvmField val task: Any?,
    @JvmField val type: Int,
    @JvmField val argument: Any?,
    @JvmField val keyCode: Int
) : Runnable {

    /**
     * Takes the same values with argument and type swapped, so callers using either order build
     * the same task.
     */
    constructor(task: Any?, argument: Any?, type: Int, keyCode: Int) : this(task, type, argument, keyCode)

    override fun run() {
        // Any keyCode outside 0..9 falls through to the FutureHandler branch at the end.
        when (keyCode) {
            0 -> {
                val controller = task as MediaControllerImplBase
                val future = argument as ListenableFuture<*>
                val seq = type
                var result: SessionResult?
                try {
                    // get() blocks the running thread until the future completes.
                    result = future.get() as SessionResult?
                    NullChecks.checkNotNull(result, "SessionResult must not be null")
                } catch (e: CancellationException) {
                    MediaLog.warn("MCImplBase", "Session operation cancelled", e)
                    // A cancelled operation is sent as code 1, unlike the -1 used for failures and
                    // interrupts, so the two outcomes stay distinguishable.
                    result = SessionResult(1)
                } catch (e: ExecutionException) {
                    MediaLog.warn("MCImplBase", "Session operation failed", e)
                    result = SessionResult(-1)
                } catch (e: InterruptedException) {
                    MediaLog.warn("MCImplBase", "Session operation failed", e)
                    result = SessionResult(-1)
                }
                val iSession = controller.D
                // When controller.D is null, the computed result is dropped without being sent.
                if (iSession != null) {
                    try {
                        // Each catch assigns a result, and the success path has already passed the
                        // null check, so result is set here.
                        iSession.J0(controller.c, seq, result!!.b())
                    } catch (e: RemoteException) {
                        // A failed send is only logged; it is not retried.
                        MediaLog.error("MCImplBase", "Error in sending")
                    }
                }
            }
            1 -> {
                val server = task as l0
                val binder = argument as IBinder
                val clients = server.c
                val clientKey = type
                // Only the first binder for a key is registered; later calls with the same key
                // leave the existing entry untouched.
                if (clients.get(clientKey) == null) {
                    try {
                        // If the j0_2 constructor throws, nothing is stored and removeCallbacks is
                        // skipped, because both follow the constructor call.
                        clients.put(clientKey, j0_2(server, binder, clientKey))
                        u0_2.a.removeCallbacks(server)
                    } catch (e: RemoteException) {
                        v0_2.b("IPC", e)
                    }
                }
            }
            2 -> {
                val registry: ResultRegistry = task as ActivityRegistry
                // A request code with no mapped key drops the result.
                val result = (argument as ValueHolder).value as Serializable?
                val key = registry.requestCodeToKey[type] as String?
                if (key != null) {
                    val entry = registry.keyToCallback[key] as CallbackAndContract?
                    if (entry?.callback == null) {
                        // With no callback registered, the result is parked in
                        // parsedPendingResults and any raw entry for the key is removed, so only
                        // one form remains.
                        registry.pendingResults.remove(key)
                        registry.parsedPendingResults[key] = result
                    } else {
                        val callback = entry.callback as ResultCallback<Any?>
                        // Delivery needs the key to still be marked launched; removing it makes
                        // delivery happen at most once per launch.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onResult(result)
                        }
                    }
                }
            }
            3 -> {
                val registry: ResultRegistry = task as ActivityRegistry
                val exception = argument as IntentSender.SendIntentException
                // The exception travels in an intent with the intent-sender request action so the
                // receiving contract can detect the failure; result code 0 is
                // Activity.RESULT_CANCELED.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                registry.dispatchResult(type, 0, intent)
            }
            4 -> {
                val holders = task as CopyOnWriteArraySet<ListenerHolder>
                val event = argument as ListenerEvent
                // CopyOnWriteArraySet iterates over a snapshot, so holders added or removed during
                // dispatch do not affect this pass.
                for (holder in holders) {
                    if (!holder.released) {
                        val eventFlag = type
                        // A type of -1 runs the event without recording a flag.
                        if (eventFlag != -1) {
                            holder.flags.add(eventFlag)
                        }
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
                // The pair carries the first two arguments and type supplies the third.
                val params = argument as Pair<*, *>
                (forwarder.owner.eventListener as AnalyticsCollector)
                    .onSessionEvent(params.first as Int, params.second as PeriodId?, type)
            }
            7 -> {
                val fragment = task as CleanerFragment
                val context: Context = argument as o0
                val titleResIds = CleanerFragment.titleResIds
                // A new UUID on every run keeps each published list under its own cache key; the
                // same UUID is handed to TaskDispatcher.
                val parcelUuid = ParcelUuid(UUID.randomUUID())
                val fileMode = fragment.fileMode
                val key = type
                // Publishes the selected group as a file list under a fresh UUID, then opens it on the UI thread.
                if (fileMode) {
                    // When no groups are available, nothing is cached but the dispatcher below
                    // still runs.
                    val groups = fragment.tvm.fileGroups.current() as SparseArray<*>?
                    if (groups != null) {
                        val filesList = IFilesList()
                        filesList.title = context.getString(titleResIds.get(key))
                        val folders = ArrayList<Folder>()
                        val files = groups.get(key) as ArrayList<File>?
                        val items = files?.map { FileItemFactory.create(it, true) }
                        val folder = Folder()
                        if (items != null) {
                            folder.files?.addAll(items)
                        }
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
                            folder.files?.addAll(items)
                        }
                        folder.setName(context.getString(titleResIds.get(key)) + "  " + items?.size)
                        folders.add(folder)
                        filesList.folders = folders
                        ParcelCache.getInstance()
                        ParcelCache.put(parcelUuid.uuid, filesList)
                    }
                }
                val activity: Activity? = fragment.activity
                // When the fragment has no activity, nothing is opened even if a list was cached.
                activity?.runOnUiThread(TaskDispatcher(20, context, parcelUuid))
            }
            8 -> {
                val dispatcher = task as EventDispatcher
                val index = dispatcher.index
                val periodId = dispatcher.periodId
                (argument as SessionEventListener).onSessionEvent(index, periodId, type)
            }
            9 -> {
                val request = task as RetrievalRequest
                val descriptor = argument as AssetFileDescriptor
                val client = request.client
                val callback = request.callback
                client.n(callback)
                val text: String
                try {
                    text = AssetReader.readString(descriptor, client.b_2, true)
                } catch (e: IOException) {
                    // Read failures are reported with code 7 and return early, so client.k is only
                    // reached with text that was read successfully.
                    callback.onError(RequestError(a_2.g(e, StringBuilder("Retrieving error failed: ")), 7))
                    return
                } catch (e: UnsupportedOperationException) {
                    callback.onError(RequestError(a_2.g(e, StringBuilder("Retrieving error failed: ")), 7))
                    return
                } catch (e: ServiceException) {
                    throw AssertionError("unreachable")
                }
                client.k(callback, type, text)
            }
            else -> {
                val handler = task as FutureHandler
                val future = argument as ListenableFuture<*>
                // type and the future are passed through unchanged.
                handler.handle(type, future)
            }
        }
    }
}
