/*
 * Starts SDK initialization under a tracing span, using the manager's mutex to guard the start
 * check, and converts failures into the SDK's own exception types. Also runs a block against a raw
 * connection, passes consent strings and an isolate binding to a consent handler, and turns a
 * callback-based client call into a suspending call.
 */
package app.init

import dramerex.ClientRegistry
import dramerex.ConfigStore
import dramerex.ConsentStringsProviderImpl
import dramerex.ContinuationCallback
import dramerex.CsManager
import dramerex.CuiName
import dramerex.SdkCancellationException
import dramerex.SdkException
import dramerex.SdkInternalException
import dramerex.SdkTimeoutException
import dramerex.SpanOptions
import dramerex.TraceContext
import dramerex.TraceLabels
import dramerex.TraceMetadata
import dramerex.TraceSampling
import dramerex.TraceTags
import dramerex.UnwrappedException

import android.os.SystemClock

import androidx.room.coroutines.RawConnectionAccessor

import binding.IsolateBinding

import g6.f0_2

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock

import kotlinx.coroutines.TimeoutCancellationException as b2_2

import sz.s_2

import t1.n_2

public class SdkInitCoroutine {
    public suspend fun initSdk(csManager: CsManager, shouldInit: Boolean, value: String): Boolean {
        // Only the caller that is allowed to start records the start time
        csManager.mutex.withLock {
            // The check and the writes of startTime and started happen under the same lock, so no
            // other holder of this mutex can see one without the other; false means initialization
            // was not started by this call.
            if (!csManager.shouldStart()) return false
            // elapsedRealtime counts from boot and does not jump when the wall clock changes, so
            // it suits measuring durations.
            csManager.startTime = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
            csManager.started = true
        }
        val tracer = csManager.tracer
        val name = CuiName.CUI_NAME_SDKINIT_CLD
        val attributes = s_2.a
        val options = SpanOptions(TraceMetadata(), TraceLabels(), TraceSampling(0, 255, null, false), TraceTags())
        // Nest under the active span when there is one
        val span = if (TraceContext.current().activeSpan != null) {
            TraceContext.startChild(name, attributes, true)
        } else {
            tracer.startSpan(name, attributes, options)
        }
        // use closes the span whether initialize returns or throws, and initialize's Boolean
        // becomes initSdk's result.
        return span.use {
            try {
                csManager.initialize(shouldInit, value)
            } catch (e: Throwable) {
                span.markFailed(e)
                // UnwrappedException is marked failed but rethrown unchanged and never recorded on
                // the span.
                if (e is UnwrappedException) throw e
                if (e !is b2_2 && e !is CancellationException) {
                    span.recordException(e)
                }
                // Timeout must be tested before cancellation, because the coroutine timeout
                // exception is itself a CancellationException and would otherwise be reported as
                // SdkCancellationException.
                if (e is b2_2) throw SdkTimeoutException(e)
                if (e is CancellationException) throw SdkCancellationException(e)
                if (e is SdkException) throw e
                // Any other throwable, for example an IllegalStateException, is wrapped here.
                throw SdkInternalException(e)
            }
        }
    }

    public suspend fun <R> run(chain: f0_2, block: (Any?) -> R): R {
        // The cast throws ClassCastException when chain does not implement RawConnectionAccessor.
        val connection = (chain as RawConnectionAccessor).rawConnection
        return block(connection)
    }

    public suspend fun openIsolate(configStore: ConfigStore, isolate: n_2, shouldInit: Boolean) {
        (configStore.consentStringsProvider as ConsentStringsProviderImpl).pendingLoad.l()
        val handler = configStore.consentHandlerProvider.get()
        val binding = IsolateBinding().also { it.configStore = configStore; it.isolate = isolate }
        val consentStrings = (configStore.consentStringsProvider as ConsentStringsProviderImpl).fetchConsentStrings()
        handler.handle(binding, consentStrings, shouldInit)
    }

    public suspend fun loadHsdp(registry: ClientRegistry, value: String, eventName: String, additionalData: Map<String, Any>?, shouldInit: Boolean) {
        // The coroutine stays suspended until the callback resumes the continuation; the
        // AtomicBoolean is handed to the callback together with it.
        suspendCancellableCoroutine<Unit> { continuation ->
            val resumed = AtomicBoolean(false)
            val callback = ContinuationCallback(resumed, continuation)
            // The call runs while holding the client object's monitor, so it is serialized with
            // other code that synchronizes on that same object.
            synchronized(registry.client.value as ol.b) {
                (registry.client.value as ol.m_2).h(value, eventName, callback, additionalData, shouldInit)
            }
        }
    }
}
