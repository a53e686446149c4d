/*
 * Runs one of many unrelated tasks, chosen by the integer variant when the suspend function is
 * invoked. The tasks include collecting a layout flow on the main dispatcher, awaiting a deferred
 * result, recording timing events, sending webview messages, mapping console messages to
 * severities, parsing fetched sessions settings JSON, draining a channel while a shared counter
 * stays positive, and running a block guarded by a transaction check or a finalizer. The
 * constructors capture first and second once. Each call then casts them, and for some variants the
 * call argument param, to the types that branch expects.
 */
package androidx.slidingpanelayout.widget

import dramerex.a2_2
import dramerex.a31
import dramerex.a91
import dramerex.a9_2
import dramerex.b23
import dramerex.bi1
import dramerex.c11
import dramerex.c20_2
import dramerex.c71
import dramerex.cn_2
import dramerex.d61
import dramerex.eg_2
import dramerex.ej2
import dramerex.f34
import dramerex.f42
import dramerex.ft1
import dramerex.ht1
import dramerex.jn1
import dramerex.kd0
import dramerex.ls_2
import dramerex.m_2
import dramerex.mc4
import dramerex.oq_2
import dramerex.pc4
import dramerex.q14
import dramerex.q21
import dramerex.qm0
import dramerex.s3_2
import dramerex.sc2
import dramerex.su_2
import dramerex.u21
import dramerex.um1
import dramerex.us_2
import dramerex.v02
import dramerex.wa1
import dramerex.x40_2
import dramerex.xa_2
import dramerex.yy0
import dramerex.z41

import android.app.Activity
import android.os.SystemClock
import android.util.Log
import android.webkit.ConsoleMessage
import android.widget.RelativeLayout

import app.paging.c0_2
import app.paging.p0_2
import ep.t_2
import g6.q0_2
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import sz.x_2
import v00.k0
import app.util3.i8_2
import yi.qe_2

/**
 * Suspend lambda whose body is selected by [variant]; [first] and [second] hold the captured values.
 */
class e_2(
    private val first: Any?,
    private val second: Any?,
    private val variant: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves first null, which suits branches that read only second and param.
     */
    constructor(second: Any?, variant: Int) : this(null, second, variant)

    /**
     * Fixes the variant at 15, whose branch accepts a null listener and then does nothing.
     */
    constructor(first: ly.i?, second: su_2) : this(first, second, 15)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(param: Any?): Any? {
        // Each branch casts its captured values to concrete types, so a value of the wrong type
        // throws ClassCastException. Most branches return Unit. Variants 22, 25, 27, 28 and the
        // else branch instead return what their inner call or copy produces.
        return when (variant) {
            0 -> {
                val observer = first as f_2
                val activity = second as Activity
                // flowOn moves only the upstream producer block onto Dispatchers.Main. Downstream
                // collection stays in the caller's coroutine context.
                val layoutFlow = callbackFlow(
                    androidx.lifecycle.q0_2(observer.a, activity, null, 17) as suspend ProducerScope<Any?>.() -> Unit
                ).flowOn(Dispatchers.Main)
                // collect suspends this call until the wrapped flow completes or the coroutine is
                // cancelled.
                k0.h(d_2(layoutFlow, observer, 0)).collect(a_2(0, observer))
                Unit
            }
            1 -> {
                val pending = first as Deferred<*>
                // await suspends until the deferred finishes and rethrows its failure. A null
                // result skips the assignment through the safe calls.
                val parentAd = pending.await() as d61?
                parentAd?.b()?.v = (second as ej2).h
                Unit
            }
            2 -> {
                val adView = second as d61
                v02.a(adView, "setOrientationProperties is only valid for fullscreen or expanded webviews.", "setOrientationProperties")
                Unit
            }
            3 -> {
                eg_2.`a$1`(first as eg_2, second as Set<*>)
                Unit
            }
            4 -> {
                (first as c11).a(second as RelativeLayout)
                Unit
            }
            5 -> {
                val adView = second as d61
                val eventTracker = adView.d
                val endEvent = adView.B
                // Records the end event only when one exists. It passes the monotonic
                // elapsed-realtime reading, taken in milliseconds, to qe_2.g.
                if (endEvent != null) {
                    val eventName = endEvent.a
                    val currentTime = SystemClock.elapsedRealtime()
                    eventTracker.a("awfllc", eventName, qe_2.g(currentTime, DurationUnit.MILLISECONDS))
                }
                // Reuses an existing load event and creates one from the tracker only when none is
                // set. A second invocation therefore keeps the first object.
                var loadEvent = adView.C
                if (loadEvent == null) {
                    loadEvent = kd0.a(eventTracker, "native:view_load") as q14
                }
                adView.C = loadEvent
                Unit
            }
            6 -> {
                val handler = (first as sc2).a
                handler.a(second as d61)
                Unit
            }
            7 -> {
                val loader = first as c71
                // A null media URL aborts with an INTERNAL_ERROR a31 before the request bundle is
                // touched.
                val mediaUrl = loader.e.o() as String?
                    ?: throw a31(q21("Immersive video media data does not exist.", jn1.INTERNAL_ERROR))
                val request = second as f42
                request.r.putString("mediaUrl", mediaUrl)
                Unit
            }
            8 -> {
                val configLoader = first as c20_2
                // Failures inside the try are passed to configLoader.k under the validation label
                // instead of propagating. The cast of first happens before the try, so it is not
                // covered.
                try {
                    val safeBrowsingMessaging = configLoader.h
                    val configMessage = second as t_2
                    val message = configMessage.toString()
                    // The returned value is cast but not kept; the call matters only for its side
                    // effect.
                    safeBrowsingMessaging.b("google.afma.config.fetchAppSettings", message) as su_2
                } catch (e: Exception) {
                    configLoader.k.a("ConfigLoader.maybeTriggerValidation", e)
                }
                Unit
            }
            9 -> {
                val listener = first as ly.i
                val result = ((second as a2_2) as b23).a as cn_2
                listener.a(result as um1)
                Unit
            }
            10 -> {
                (first as a91).a(second as t_2)
                Unit
            }
            11 -> {
                val messaging = (first as x40_2).e
                val messageId = second as t_2
                val message = messageId.toString()
                messaging.b("google.afma.sdkConstants.deleteEoidFromStorage", message) as su_2
                Unit
            }
            12 -> {
                val requester = first as qm0
                val receiver = (second as pj.c_2).a
                requester.a(receiver, null)
                Unit
            }
            13 -> {
                val consumer = (second as s3_2) as oq_2
                // This branch is the only one that consumes param as a Map. It forwards the call
                // argument rather than captured data.
                val map = param as Map<*, *>
                consumer.a(map)
                Unit
            }
            14 -> {
                d61.a(first as d61, second as xa_2)
                Unit
            }
            15 -> {
                val listener = first as ly.i?
                if (listener != null) {
                    val result = (second as u21).b as cn_2
                    listener.a(result as um1)
                }
                Unit
            }
            16 -> {
                val consoleMessage = second as ConsoleMessage
                val client = (first as z41).b
                // Without a client the console message is dropped and the branch returns early.
                if (client == null) {
                    return Unit
                }
                if (bi1.a(client as bi1) as Boolean) {
                    val messageLevel = consoleMessage.messageLevel()
                    // A null level becomes -1. Otherwise the enum ordinal is looked up in the
                    // switch map: 1 gives ERROR, 2 WARNING and 3 DEBUG. Any other index, including
                    // -1, falls through to INFO.
                    val level = when (messageLevel) {
                        null -> -1
                        else -> ls_2.`$SwitchMap$android$webkit$ConsoleMessage$MessageLevel`[messageLevel.ordinal]
                    }
                    val severity = when (level) {
                        1 -> ft1.ERROR
                        2 -> ft1.WARNING
                        3 -> ft1.DEBUG
                        else -> ft1.INFO
                    }
                    val message = consoleMessage.message()
                    val lineNumber = consoleMessage.lineNumber()
                    val sourceId = consoleMessage.sourceId()
                    // The message text, line number and source id are taken straight from the
                    // ConsoleMessage.
                    ht1.a(message, lineNumber, sourceId, severity)
                }
                Unit
            }
            17 -> {
                val storage = first as yy0
                val flags = storage.i.s
                // The 60-second value is built under the same key that flags.a is then queried
                // with. The Duration flags.a returns sets how long the branch suspends before
                // handing the message to a91.a.
                val flag = m_2.j(60, DurationUnit.SECONDS, "gads:h5_local_storage_snapshot_delay_sec")
                val snapshotDelay = flags.a("gads:h5_local_storage_snapshot_delay_sec", flag, us_2.a) as Duration
                delay(snapshotDelay)
                a91.a(storage.g, second as t_2)
                Unit
            }
            18 -> {
                val sender = first as a9_2
                val uiMessage = second as String
                // A malformed string makes the URL constructor throw MalformedURLException out of
                // this branch.
                val url = URL(uiMessage)
                val result = sender.d.a(url) as su_2
                if (result is u21) {
                    // The cast only checks the payload type of a u21 result; the value is not
                    // used.
                    result.b as wa1
                }
                Unit
            }
            19 -> {
                val profileManager = second as pc4
                // Without MULTI_PROFILE support it logs at level 6 and returns without touching
                // profileManager.
                if (!androidx.webkit.WebViewFeature.isFeatureSupported("MULTI_PROFILE")) {
                    f34.a(6, "MultiProfile is not supported", null)
                    return Unit
                }
                try {
                    val debugEnabled = profileManager.s.value as Boolean
                    // A true debug flag selects "GMA_WEBVIEW_PROFILE"; false selects "Default".
                    val actualProfileName = if (debugEnabled) "GMA_WEBVIEW_PROFILE" else "Default"
                    val profileBlock = mc4(profileManager, actualProfileName, null, 1)
                    // The profile block runs in profileManager.d's context. m is assigned only
                    // when it succeeds; any Throwable is logged rather than rethrown.
                    val profileResult = withContext(profileManager.d, profileBlock as suspend CoroutineScope.() -> Any?)
                    profileManager.m = profileResult as b7.h_2
                } catch (th: Throwable) {
                    f34.a(6, "Failed to initialize Profile: " + th.message, null)
                }
                Unit
            }
            20 -> {
                val settingsFetcher = second as cp.e_2
                val json = param as JSONObject
                Log.d("FirebaseSessions", "Fetched settings: $json")
                // Each setting stays null when its key is absent, so the cache receives nulls for
                // missing values.
                var sessionsEnabled: Boolean? = null
                var samplingRate: Double? = null
                var sessionDurationTimeout: Int? = null
                var cacheDuration: Int? = null

                if (json.has("app_quality")) {
                    val data = json.get("app_quality") as JSONObject
                    // Fields are read in order. A JSONException stops the reading, keeps the
                    // values already read and leaves the rest null.
                    try {
                        sessionsEnabled = if (data.has("sessions_enabled")) data.get("sessions_enabled") as Boolean? else null
                        samplingRate = if (data.has("sampling_rate")) data.get("sampling_rate") as Double? else null
                        sessionDurationTimeout = if (data.has("session_timeout_seconds")) data.get("session_timeout_seconds") as Int? else null
                        if (data.has("cache_duration")) {
                            cacheDuration = data.get("cache_duration") as Int?
                        }
                    } catch (e: JSONException) {
                        Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                    }
                }
                val settingsCache = settingsFetcher.e
                // A missing cache_duration falls back to cp.e_2.g seconds.
                val cacheDurationSeconds = cacheDuration ?: cp.e_2.g
                val fetchTime = settingsFetcher.a.a().c
                // Parsed values, cache duration and fetch time are combined into one cp.i record
                // and stored in settingsCache.
                settingsCache.c(cp.i(sessionsEnabled, samplingRate, sessionDurationTimeout, cacheDurationSeconds, fetchTime))
                Unit
            }
            21 -> {
                val stageList = second as List<*>
                val transform = param as d1.k_2
                // Both the stage list and the transform from param go to i8_2.a unchanged.
                i8_2.a(stageList, transform)
                Unit
            }
            22 -> {
                val holder = second as d1.d_2
                val block = holder.b
                (first as suspend (Any?) -> Any?).invoke(block)
            }
            23 -> {
                val sr = second as c0_2
                val eventData = param as p0_2
                c0_2.c(sr, eventData)
                Unit
            }
            24 -> {
                val bVar = second as c20.b
                // Throws IllegalStateException unless the shared counter is positive on entry.
                // Each pass checks for cancellation, receives one channel item, runs the captured
                // e_2 on it and then decrements the counter. If the counter starts at 3 and
                // nothing else changes it, exactly three items are processed.
                check((((bVar.e as k20.a_2).b_2) as AtomicInteger).get() > 0)
                do {
                    (bVar.b_2 as CoroutineScope).coroutineContext.ensureActive()
                    val block = bVar.c as e_2
                    val channel = bVar.d as u00.j_2<*>
                    val item = channel.receive()
                    block(item)
                } while ((((bVar.e as k20.a_2).b_2) as AtomicInteger).decrementAndGet() != 0)
                Unit
            }
            25 -> {
                val scope = param as CoroutineScope
                // Refuses to run the block unless the coroutine context holds a g6.d0_2.b element.
                if (scope.coroutineContext[g6.d0_2.b] == null) {
                    throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
                (second as suspend () -> Any?).invoke()
            }
            26 -> {
                val database = first as q0_2
                val finalizer = second as () -> Any?
                try {
                    q0_2.b(database) as Set<*>
                } catch (e: Throwable) {
                    finalizer.invoke()
                    throw e
                }
                finalizer.invoke()
                Unit
            }
            27 -> {
                val preferences = param as h1.c_2
                // The block receives, and the branch returns, a new h1.c_2 built from
                // preferences.a() with false, not param itself.
                val mutableCopy = h1.c_2(x_2.j(preferences.a()), false)
                (second as io.b).invoke(mutableCopy)
                mutableCopy
            }
            28 -> {
                val block = first as suspend (Any?) -> Any?
                block.invoke(second as i6.c0_2)
            }
            else -> {
                // Any variant outside 0 to 28 lands here and passes ref.a to the captured block.
                val ref = second as g00.v_2
                val block = first as suspend (Any?) -> Any?
                block.invoke(ref.a)
            }
        }
    }
}
