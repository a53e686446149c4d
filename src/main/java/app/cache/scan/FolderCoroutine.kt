/*
 * Runs one deferred or background job chosen by an integer action code, using untyped slots whose
 * meaning depends on that code. A caller builds an instance with one of the two constructors and
 * then calls invoke from a coroutine. invoke casts primary, secondary and tertiary to the types
 * its action expects, so passing the wrong kind of object fails at the cast. Some actions first
 * wait on value as milliseconds or on duration, then fire script timer callbacks or update shared
 * state under a mutex.
 */
package app.cache.scan

import dramerex.h83
import dramerex.j21
import dramerex.ld2
import dramerex.sv_2

import android.net.Network
import android.net.NetworkCapabilities

import cn.talbetor.model.Folder

import com.tellevo.file.vFISHv

import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.Continuation

import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import app.pdf.PdfSearchViewModel as SearchQueryViewModel

class FolderCoroutine : Function2<Any?, Any?, Any?> {

    /**
     * Serves as a delay in milliseconds for actions 3 and 4, and as an extra argument passed on
     * unchanged for actions 0 and 1.
     */
    private var value: Long = 0
    private var duration: Duration = Duration.ZERO
    private var primary: Any? = null
    private var secondary: Any? = null
    private var tertiary: Any? = null
    private var action: Int = 0

    constructor(action: Int, value: Long, primary: Any?, secondary: Any?, tertiary: Any?) {
        this.action = action
        this.value = value
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    // Used by the actions that wait for a Duration (2, 5 and the search action)
    constructor(action: Int, primary: Any?, secondary: Any?, tertiary: Any?, duration: Duration) {
        this.action = action
        this.duration = duration
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    // The cleaner's whole-storage scan (action 0): repository, folder, app and the cutoff in
    // milliseconds. The continuation slot of its call is not needed.
    constructor(repository: FileRepository?, folder: Folder?, app: vFISHv?, value: Long, continuation: Any?) :
        this(0, value, repository, folder, app)

    // As a coroutine body handed to launch: the receiver is the scope, the second argument the
    // continuation the body runs under.
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { this@FolderCoroutine.invoke(scope as CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Continuation<Unit>) -> Any?)(continuation as Continuation<Unit>)
    }

    suspend fun invoke(scope: CoroutineScope) {

        when (this.action) {
            0 -> {
                run {
                    // A null repository, folder or app is passed through as is, so the load task
                    // decides how to treat it.
                    val repository = this.primary as FileRepository?

                    val folder = this.secondary as Folder?
                    val app = this.tertiary as vFISHv?

                    withContext(Dispatchers.IO) {
                        FolderLoadTask(repository, folder, app, value).invoke(this)
                    }
                }
            }
            1 -> (this.primary as ld2).a(
                this.value,
                this.secondary as Network?,
                this.tertiary as NetworkCapabilities?,
                false
            )
            2 -> {
                delay(this.duration)
                (this.tertiary as h83).let {
                    // Only the read of h happens under mutex e, and V is called after the lock is
                    // released, so V never runs while e is held.
                    val h = it.e.withLock { it.h }
                    h.V()
                }
            }
            3 -> (this.tertiary as i8.a0_2).let {
                val tmrInvokeJs = it.c as ConcurrentHashMap<String, *>
                val key = this.secondary as String
                // The delay sits outside the try, so only failures of the script call itself are
                // caught and logged.
                delay(this.value)
                try {
                    val engine = this.primary as t1.n_2
                    engine.d("globalThis.__handleTimerTrigger('$key', false);")
                } catch (e: Throwable) {
                    j21.c("Failed to execute setTimeout trigger: ${e.message}", null)
                } finally {
                    // Runs whether the trigger succeeded or threw, so once a one-shot timer has
                    // fired, its key is no longer in the map.
                    tmrInvokeJs.remove(key)
                }
            }
            4 -> {
                run {
                    // Repeats until the scope is cancelled. Each pass waits value milliseconds and
                    // then fires the handler with true, so a value of 1000 fires about once a
                    // second. A failing call ends the loop rather than retrying.
                    while (scope.isActive) {
                        delay(this.value)
                        try {
                            val engine = this.secondary as t1.n_2
                            val tmrKey = this.tertiary as String
                            engine.d("globalThis.__handleTimerTrigger('$tmrKey', true);")
                        } catch (e: Throwable) {
                            j21.c("Failed to execute setInterval trigger. Stopping loop: ${e.message}", null)
                            break
                        }
                    }
                }
            }
            5 -> {
                delay(this.duration)
                (this.tertiary as sv_2).let {
                    it.h.withLock {
                        // Both fields change inside the same lock, so no other holder of h sees k
                        // cleared without j refreshed.
                        it.k = null

                        it.j = it.g()
                    }
                }
            }
            else -> {
                // A zero duration runs the search at once. A positive one delays it, and
                // cancelling the coroutine during that wait drops the search.
                if (this.duration > Duration.ZERO) {
                    delay(this.duration)
                }
                (this.primary as SearchQueryViewModel).let {
                    val m = it.searchRepository

                    val query = this.secondary as String
                    val filterState = this.tertiary as IntRange
                    val first = filterState.first

                    m.search(query, filterState)
                }
            }
        }

    }
}
