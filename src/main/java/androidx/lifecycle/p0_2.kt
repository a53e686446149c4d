/*
 * Implements one suspend function object that runs one of several unrelated tasks, chosen by the
 * case index that each constructor fixes, with the inputs stored positionally in six capture
 * fields. Case 0 suspends until a lifecycle observer resumes it, case 3 executes an HTTP request
 * described in JSON and posts the reply into a web view, case 4 replaces a running job under a
 * lock and waits for it, and the final branch folds a list of migrations over the received value.
 * Each branch casts its captures back to the types its constructor stored, so a constructor paired
 * with the wrong case index fails with a ClassCastException.
 */
package androidx.lifecycle

import dramerex.ee3
import dramerex.go_2
import dramerex.j21
import dramerex.k7
import dramerex.l2_2
import dramerex.m21
import dramerex.ma3
import dramerex.o21
import dramerex.o9
import dramerex.p00_2
import dramerex.TraceContext as p24
import dramerex.pd3
import dramerex.q81
import dramerex.sa3
import dramerex.su_2
import dramerex.ta1
import dramerex.u21
import dramerex.w5
import dramerex.wa1
import dramerex.xd3
import dramerex.y3_2
import dramerex.zw_2

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock

import java.net.URL

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import s00.v1_2
import yi.qe_2

class p0_2 private constructor(
    private val caseIndex: Int,
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val thirdCapture: Any?,
    private val fourthCapture: Any?,
    private val fifthCapture: Any?,
    private val sixthCapture: Any?
) : suspend (Any?) -> Any? {

    /**
     * Selects case 0 and stores the scope fourth, the lifecycle fifth and the block sixth, the
     * slots that case 0 reads back.
     */
    constructor(lifecycle: p_2, scope: s00.b0_2, block: y5.m_2) :
        this(0, null, null, null, scope, lifecycle, block)

    /**
     * Lets the caller choose the case index, with the captures kept in argument order.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        caseIndex: Int
    ) : this(caseIndex, first, second, third, fourth, fifth, sixth)

    /**
     * Fills only the fifth and sixth slots, which are the only captures that case 4 and the final
     * branch read.
     */
    constructor(first: Any?, second: Any?, caseIndex: Int) :
        this(caseIndex, null, null, null, null, first, second)

    /**
     * Selects case 3, storing the request, bridge and web view in the fourth, fifth and sixth
     * slots.
     */
    constructor(request: ep.t_2, bridge: i8.h0, webView: t1.n_2) :
        this(3, null, null, null, request, bridge, webView)

    /**
     * Selects case 1, which reads only the handle and the adapter name, from the first and second
     * slots.
     */
    constructor(
        bundle: Bundle,
        secondBundle: Bundle,
        options: oj.a_2,
        handle: ee3,
        adapterName: String,
        secondName: String
    ) : this(1, handle, adapterName, secondName, bundle, secondBundle, options)

    override suspend fun invoke(receiver: Any?): Any? {
        when (caseIndex) {

            0 -> {
                // Registers an event observer and suspends until it resumes; the job and observer are always released.
                val lifecycle = fifthCapture as p_2
                // If the lifecycle is already DESTROYED, the branch returns at once and registers
                // no observer.
                if ((lifecycle as z_2).d == o_2.DESTROYED) {
                    return Unit
                }
                // These two holders let the finally block reach the job and the observer that are
                // created later inside the suspend lambda.
                val launchedJob = g00.v_2(0)
                val observer = g00.v_2(0)
                try {
                    val state = o_2.STARTED
                    val scope = fourthCapture as s00.b0_2
                    val block = sixthCapture as y5.m_2
                    // The lambda never resumes the continuation itself; it passes the continuation
                    // to the observer, so resumption depends on lifecycle events.
                    kotlinx.coroutines.suspendCancellableCoroutine<Any?> { cont ->
                        val startWorkEvent = l_2.b(state)
                        val cancelWorkEvent = l_2.a(state)
                        val mutex = b10.e_2()
                        val eventObserver = o0(startWorkEvent, launchedJob, scope, cancelWorkEvent, cont, mutex, block)
                        // The observer is stored before registration, so the finally block can
                        // remove it even when registration throws or the coroutine is cancelled.
                        observer.a = eventObserver
                        lifecycle.a(eventObserver)
                    }
                } finally {
                    (launchedJob.a as kotlinx.coroutines.Job?)?.cancel(null)
                    (observer.a as LifecycleObserver?)?.let { lifecycle.b(it) }
                }
                return Unit
            }

            1 -> {
                val handle = firstCapture as ee3
                val adapterName = secondCapture as String
                val adapter: k7? = w5.a(handle.e, adapterName, true, null, 12)
                return kotlinx.coroutines.suspendCancellableCoroutine<Any?> { cont ->
                    qe_2.g(SystemClock.elapsedRealtime(), kotlin.time.DurationUnit.MILLISECONDS)
                    if (adapter is xd3) {
                        p24.a().a.c
                        adapter.a.versionInfo
                        throw NullPointerException()
                    }
                    cont.resumeWith(Result.success(pd3(adapterName, "Adapter failed to instantiate.", 1, 78)))
                }
            }

            2 -> {
                val consentClient = firstCapture as com.google.android.gms.internal.consent_sdk.c_2
                val currentUrl = secondCapture as Uri
                val source = thirdCapture as l2_2
                // Requires the source's x0 to be non-null, otherwise this throws a
                // NullPointerException before any request is made.
                val sourceInfo = source.x0!!.a
                // The timeout passed on here is zero milliseconds.
                val timeout = qe_2.f(0, kotlin.time.DurationUnit.MILLISECONDS)
                val tag = (fourthCapture as p00_2).h
                val headers = (consentClient.g as zw_2).a(currentUrl)
                consentClient.a(
                    currentUrl,
                    sourceInfo,
                    1,
                    timeout,
                    tag,
                    headers,
                    fifthCapture as y3_2,
                    source,
                    sixthCapture as Boolean?
                )
                return Unit
            }

            3 -> {
                // Executes a network request sent from JS and passes the outcome back to the page.
                val webView = sixthCapture as t1.n_2
                val bridge = fifthCapture as i8.h0
                val request = fourthCapture as ep.t_2
                // Declared outside the try block so the error path can still reply with whatever
                // id was read, or with an empty string if reading the id failed.
                var requestId = ""
                try {
                    // 1. Extract data from JSON payload.
                    requestId = request.B("id").t()
                    val methodStr = request.B("method").t()
                    val urlStr = request.B("url").t()
                    // Falls back to an empty JSON object when the field is absent or is an ep.s_2;
                    // the body falls back to an empty string in the same way.
                    val headersJson = request.B("headersJson")?.takeUnless { it is ep.s_2 }?.t() ?: "{}"
                    val body = request.B("body")?.takeUnless { it is ep.s_2 }?.t() ?: ""
                    val gson = bridge.d as ep.n_2
                    // Parses the headers JSON into an object and turns each value into a string,
                    // giving a name-to-value map.
                    val requestHeaders = (gson.b(headersJson, lp.a_2<ep.t_2>(ep.t_2::class.java)) as ep.t_2).a.entries
                        .associate { it.key to (it.value as ep.q_2).t() }
                    // For example, method "post" with body "" becomes "POST" and gets a
                    // zero-length array, "GET" with an empty body gets null, and any non-empty
                    // body is sent as its UTF-8 bytes.
                    val requestBody = if (body.isNotEmpty()) {
                        body.toByteArray(Charsets.UTF_8)
                    } else if (methodStr.uppercase() in setOf("POST", "PUT", "PATCH")) {
                        ByteArray(0)
                    } else {
                        null
                    }

                    // 2. Build the HTTP request.
                    val requestBuilder = ta1().apply { a = URL(urlStr) }
                    requestBuilder.a(methodStr.uppercase(), requestBody)
                    val builderHeaders = requestBuilder.c
                    // The builder's existing headers are cleared so that only the headers supplied
                    // by JS are sent.
                    builderHeaders.clear()
                    builderHeaders.putAll(requestHeaders)
                    val httpRequest = requestBuilder.a()

                    // 3. Execute it and build the response.
                    val result = (bridge.c as o9).a(httpRequest)
                    // A u21 outcome carries a full response, an o21 outcome carries only a status
                    // code and text, and an m21 outcome takes the same bridge reply that the error
                    // path uses.
                    val response = when (val outcome = result as su_2) {
                        is u21 -> {
                            val httpResponse = outcome.b as wa1
                            val json = ep.t_2()
                            json.x("requestId", requestId)
                            json.v(httpResponse.a, "statusCode")
                            // When the status text is null, it becomes "OK" for status 200 and an
                            // empty string for any other status.
                            json.x("statusText", httpResponse.b ?: if (httpResponse.a == 200) "OK" else "")
                            var responseBody = ""
                            val bodySource = httpResponse.d
                            // The body is read from d when present; otherwise the pending body in
                            // e is awaited, and the body stays empty if that is also null.
                            if (bodySource != null) {
                                responseBody = sa3.a(bodySource)
                            } else {
                                val pendingBody = httpResponse.e
                                if (pendingBody != null) {
                                    val awaited = pendingBody.m() as sa3?
                                    if (awaited != null) {
                                        responseBody = sa3.a(awaited)
                                    }
                                }
                            }
                            json.x("body", responseBody)
                            val responseHeaders = ep.t_2()
                            for (entry in httpResponse.c.entries) {
                                responseHeaders.x(entry.key as String, entry.value as String)
                            }
                            json.u("headers", responseHeaders)
                            json
                        }
                        is o21 -> {
                            val json = ep.t_2()
                            json.x("requestId", requestId)
                            json.v(outcome.c, "statusCode")
                            json.x("statusText", outcome.d ?: "")
                            json.x("body", "")
                            json.u("headers", ep.t_2())
                            json
                        }
                        is m21 -> i8.h0.a(bridge, requestId)
                        else -> throw dramerex.c0_2(false)
                    }
                    // Delivery errors are caught and only logged here, so a failed delivery does
                    // not fall through to the outer catch and send a second, error reply.
                    try {
                        webView.d("globalThis.__handleNetworkResponse($response);")
                    } catch (e: Throwable) {
                        j21.c("Failed to deliver network response: " + e.message, null)
                    }
                }
                catch (e: Throwable) {
                    // Any failure while parsing, building or executing the request produces an
                    // error reply that still carries the request id.
                    j21.a("Error processing network request from JS", e)
                    val errorResponse = i8.h0.a(bridge, requestId)
                    try {
                        webView.d("globalThis.__handleNetworkResponse($errorResponse);")
                    } catch (e2: Throwable) {
                        j21.c("Failed to deliver network error to JS: " + e2.message, null)
                    }
                }
                return Unit
            }

            4 -> {
                // Under the owner's lock, cancels the previous job and starts a new one, then waits for it.
                val scope = receiver as s00.b0_2
                val owner = fifthCapture as q81
                val mutex = owner.c
                val block = sixthCapture as Function2<Any?, Any?, Any?>
                // The lock is released in the finally block, so a failure while cancelling or
                // starting a job cannot leave it held.
                mutex.a()
                val job: kotlinx.coroutines.Job
                try {
                    val previous = owner.d
                    if (previous != null) {
                        // The previous job is cancelled before its replacement is stored, so
                        // owner.d refers to at most one live job at a time.
                        s00.d0_2.g(previous)
                    }
                    // Because of CoroutineStart.UNDISPATCHED, the new coroutine runs on the
                    // current thread until its first suspension, and only then is it stored in
                    // owner.d.
                    job = s00.d0_2.x(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, go_2(owner, block, null, 22), 1)
                    owner.d = job
                } finally {
                    mutex.c(null)
                }
                // Waiting happens after the lock is released, so another call can cancel and
                // replace this job while it is being awaited; join also returns if the job is
                // cancelled.
                job.join()
                return Unit
            }

            5 -> {
                val handle = firstCapture as ee3
                // Forwards the five remaining captures unchanged to the handle.
                handle.a(
                    secondCapture as Map.Entry<*, *>,
                    thirdCapture as pj.k_2,
                    fourthCapture as Map<*, *>,
                    fifthCapture as ma3,
                    sixthCapture as oj.a_2
                )
                return Unit
            }

            else -> {
                // Applies each migration that reports it should run and records a cleanup for it.
                val migrations = fifthCapture as List<f1.d_2>
                val cleanUps = sixthCapture as ArrayList<Any?>
                var data = receiver
                // Each migration sees the value produced by the earlier ones. For example, with
                // migrations [A, B] where only A reports true, one cleanup is recorded and A's
                // result is returned. An empty list returns the receiver unchanged.
                for (migration in migrations) {
                    if (migration.a(data)) {
                        // The cleanup is recorded before the transform runs, so it is kept even if
                        // the transform throws.
                        cleanUps.add(d1.f_2(migration, null, 0))
                        data = migration.b.invoke(f1.f_2(migration.e.value as SharedPreferences, migration.f), data)
                    }
                }
                return data
            }
        }
    }
}
