/*
 * Packs several delayed jobs into one suspend function value. The primary constructor's fields are
 * reused by each job, and run dispatches on branch to cast them to the types that job needs. Each
 * job either waits (on delayMillis or duration) and acts once, loops on a fixed interval, or hands
 * straight off to another component. If branch and the field types don't match, run fails with
 * ClassCastException.
 */
package app.filebrowser2

import dramerex.h83
import dramerex.j21
import dramerex.ld2
import dramerex.sv_2
import android.net.Network
import android.net.NetworkCapabilities
import cn.talbetor.model.Folder
import com.tellevo.file.vFISHv
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.pdf.PdfSearchViewModel as SearchViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration

// Runs one of several delayed or locked background actions; [branch] picks which.
class CoroutineTask(
    private val branch: Int,
    private val delayMillis: Long,
    private val holderA: Any?,
    private val holderB: Any?,
    private val payload: Any?,
    private val duration: Duration = Duration.ZERO,
) : suspend (CoroutineScope) -> Unit {
    /** The network monitor's form (MultiNetworkCallback.onCapabilitiesChanged): branch 1. */
    constructor(monitor: Any?, delayMillis: Long, network: Any?, capabilities: Any?, completion: Continuation<*>?) :
        this(1, delayMillis, monitor, network, capabilities)

    /** The script timer's one-shot form (TaskHelper.handleTimerMessage "setTimeout"): branch 3. */
    constructor(delayMillis: Long, runtime: Any?, stubId: Any?, cache: Any?, completion: Continuation<*>?, branch: Int) :
        this(branch, delayMillis, runtime, stubId, cache)

    /** The script timer's repeating form (TaskHelper.handleTimerMessage "setInterval"): branch 4. */
    constructor(delayMillis: Long, runtime: Any?, stubId: Any?, completion: Continuation<*>?) :
        this(4, delayMillis, null, runtime, stubId)

    /**
     * Lets an instance be passed wherever a suspend (CoroutineScope) -> Unit block is expected;
     * all the work goes through run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        // The secondary constructors fix which slot holds what. For branch 4 the runtime sits in
        // holderB and the id in payload, unlike branch 3. Branches 2, 5 and the default wait on
        // duration, the others on delayMillis.
        when (branch) {
            0 -> withContext(
                Dispatchers.IO,
                LoadFilesCoroutine(
                    holderA as StorageViewModel,
                    holderB as Folder,
                    payload as vFISHv,
                    delayMillis,
                    null,
                ) as suspend CoroutineScope.() -> Any?
            )

            1 -> (holderA as ld2).a(
                delayMillis,
                holderB as Network,
                payload as NetworkCapabilities,
                false,
            )

            // only the read happens under the lock
            2 -> { val t = payload as h83; delay(duration); val h = t.e.withLock { t.h }; h.V() }

            // One-shot timer: it waits once and fires with false, where branch 4 passes true. The
            // finally block then drops stubId from the cache map whether the trigger succeeded or
            // threw.
            3 -> { val cache = payload as i8.u_2; val stubId = holderB as String
                   val runtime = holderA as t1.n_2
                   val cacheMap = cache.b_2 as ConcurrentHashMap<String, Any>
                   delay(delayMillis)
                   try { runtime.d("globalThis.__handleTimerTrigger('$stubId', false);") }
                   catch (e: Throwable) { j21.c("Failed to execute setTimeout trigger: ${e.message}", null) }
                   finally { cacheMap.remove(stubId) } }

            // Repeats every delayMillis: 1000 gives triggers at about 1 s, 2 s and 3 s. The loop
            // ends when the scope stops being active, when delay is cancelled, or after the first
            // trigger that throws.
            4 -> { val runtime = holderB as t1.n_2
                   val stubId = payload as String
                   if (!scope.isActive) return
                   delay(delayMillis)
                   while (true) {
                       try { runtime.d("globalThis.__handleTimerTrigger('$stubId', true);") }
                       catch (e: Throwable) { j21.c("Failed to execute setInterval trigger. Stopping loop: ${e.message}", null); break }
                       if (!scope.isActive) break
                       delay(delayMillis)
                   } }

            5 -> { val t = payload as sv_2; delay(duration)
                   // After waiting, clears k and stores a fresh g() result in j while holding h.
                   t.h.withLock { t.k = null; t.j = t.g() } }

            else -> { if (duration > Duration.ZERO) delay(duration)
                      (holderA as SearchViewModel).searchRepository.search(holderB as String,
                          payload as m00.e_2) }
        }
    }
}
