/*
 * One suspend-function type whose body is picked by caseIndex. data and extra are cast to whatever
 * the chosen case expects, so a mismatched pairing fails with ClassCastException when invoked.
 * Except for case 5, which returns its final call's result, a case that completes returns Unit.
 */
package coroutines.flow

import android.net.Uri
import android.os.IInterface
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import cn.talbetor.common.FileUtil
import com.tellevo.file.activity.ZipActivity
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.LifecycleBlock
import androidx.lifecycle.LifecycleOwner as LifecycleComponent
import ui.UriLoader
import app.ui3.ZipActivityTask as ZipUiUpdate

/**
 * Suspending action whose body is chosen by [caseIndex].
 */
class SuspendActionLambda(
    val data: Any?,
    val extra: Any?,
    val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves data null, for cases that read only extra, such as 0 and 1.
     */
    constructor(extra: Any?, caseIndex: Int) : this(null, extra, caseIndex)
    /**
     * Fixes caseIndex at 4, with the owner as data and the block as extra.
     */
    constructor(owner: LifecycleComponent, block: suspend () -> Any?) : this(owner, block, 4)

    override suspend fun invoke(argument: Any?): Any? {
        when(caseIndex) {
            // collects the wrapped flow into the given collector
            0 -> {
                val source = extra as v00.e_2
                (source.e as Flow<Any?>).collect(argument as FlowCollector<Any?>)
            }
            // emits the given value to the collector
            1 -> (extra as FlowCollector<Any?>).emit(argument)
            // Resolves a File for the activity, first from filePath and otherwise from dataUri.
            // The File is kept in the shared holder, and main-dispatcher UI tasks 0 to 3 run
            // around the steps.
            2 -> {
                val holder = extra as Ref.ObjectRef<File?>
                val activity = data as ZipActivity
                if (!TextUtils.isEmpty(activity.filePath)) {
                    withContext(Dispatchers.Main, ZipUiUpdate(activity, null, 0) as suspend CoroutineScope.() -> Any?)
                    try {
                        val file = File(activity.filePath)
                        // Setting the holder here makes the dataUri fallback below skip. If File
                        // construction throws first, the exception is only printed and the
                        // fallback can still run.
                        holder.element = file
                        activity.dataUri = Uri.fromFile(file)
                        withContext(Dispatchers.Main, ZipUiUpdate(activity, null, 1) as suspend CoroutineScope.() -> Any?)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (activity.dataUri != null && holder.element == null) {
                    withContext(Dispatchers.Main, ZipUiUpdate(activity, null, 2) as suspend CoroutineScope.() -> Any?)
                    val path: String? = FileUtil.getPathFromUri(activity, activity.dataUri)
                    // An unmappable URI ends the case early, leaving the holder null and skipping
                    // UI task 3.
                    if (path == null) {
                        return Unit
                    }
                    val file = File(path)
                    holder.element = file
                    activity.filePath = file.absolutePath
                    withContext(Dispatchers.Main, ZipUiUpdate(activity, null, 3) as suspend CoroutineScope.() -> Any?)
                }
            }
            3 -> (data as UriLoader).load(extra as Uri, null)
            // runs the block unless the lifecycle is already destroyed
            4 -> {
                val owner = data as LifecycleComponent
                val action = LifecycleBlock(0, extra as suspend () -> Any?, null)
                val lifecycle = owner.lifecycle
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    coroutineScope(androidx.lifecycle.q0_2(lifecycle, action, null))
                }
            }
            5 -> {
                val service = try {
                    zi.x6_2.a(data as ListenableFuture<*>) as IInterface
                } catch (th: Throwable) {
                    // Cancellation is rethrown without logging. Any other throwable is logged and
                    // then rethrown.
                    if (th !is CancellationException) {
                        l7.s_2.e().d(y7.i.e, "Unable to bind to service", th)
                    }
                    throw th
                }
                return zi.y9_2.a(service, extra as y7.j_2)
            }

            6 -> {
                val component = data as zo.n_2
                val settings = component.b
                val subscribers = (ap.c_2.a.b() as Map<*, *>).values
                // Stops before reading settings when none of the subscriber values passes its
                // check.
                if (subscribers.none { (it as wn.i).a.i() }) {
                    Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                    return Unit
                }
                settings.b()
                // enabled unless a setting says otherwise
                val enabled = settings.a.a() ?: settings.b.a() ?: true
                // enabled takes the first non-null of the two lookups. For example, null then
                // false disables it, and two nulls leave it true.
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                    return Unit
                }
                val listenerHost = component.a
                listenerHost.a()
                listenerHost.j.add(xm.i(15))
            }
            else -> {
                // Every caseIndex other than 0 to 6 lands here.
                val sessionData = extra as zo.d0_2
                val repository = data as zo.x0_2
                try {
                    // A successful call returns at once, so the code below runs only after it
                    // throws. That exception is logged, not propagated.
                    repository.e.a(zo.v0_2(repository, null, 1))
                    return Unit
                } catch (e2: Exception) {
                    Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: ${e2.message}")
                }
                if (!repository.e(sessionData)) {
                    return Unit
                }
                val session = repository.b.a(sessionData.a)
                repository.h = zo.d0_2.a(sessionData, session, null, null, 4)
                val handler = repository.c as zo.n0_2
                // The launch uses a new scope over handler.e and is not awaited, so this case may
                // return while that work still runs.
                CoroutineScope(handler.e).launch(block = zo.l0(handler, session, null))
                val sessionId = session.a
                zo.x0_2.a(repository, sessionId, zo.u0_2.FALLBACK)
            }
        }
        return Unit
    }
}
