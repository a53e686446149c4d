/*
 * Runs one ad load under a deadline set by a flag. loadAd records the request id and type on the
 * trace metadata, emits the request event, then requests a transaction and renders it inside
 * withTimeout. A success is handed to d_2 together with this loader. A failure or a timeout
 * collects the ad source response info, emits it with the error through the load event emitter,
 * and returns an Outcome pairing them.
 */
package dramerex

import androidx.slidingpanelayout.widget.d_2
import app.paging.Outcome
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import lx.AdRequestBase
import w00.ResultSource

class AdLoader(
    requestId: String,
    requestType: Int,
    val adSourceResponseInfoCollector: AdSourceResponseInfoCollector,
    val transactionRequester: TransactionRequester,
    val transactionRenderer: TransactionRenderer,
    val traceMetaSet: TraceMetaSet,
    internalAdRequestEventEmitter: InternalAdRequestEventEmitter,
    val flags: Flags,
    val internalAdLoadEventEmitter: InternalAdLoadEventEmitter,
) : AdRequestBase(requestId, requestType, traceMetaSet, internalAdRequestEventEmitter) {

    override suspend fun loadAd(): Any {
        val metaSet = traceMeta as TraceMetaSet
        TraceContexts.current().traceMetaSet = metaSet
        val requestMeta = metaSet.requestMeta
        requestMeta.requestId = requestKey as String
        requestMeta.requestType = requestType
        (requestEventEmitter as InternalAdRequestEventEmitter).emitRequest()

        val timeoutReturn: AdLoadResult = try {
            // The parser reads the flag as a Duration, and the 5 minutes passed in is the default.
            val timeout = flags.getFlag(
                "gads:load_timeout:milliseconds",
                5.toDuration(DurationUnit.MINUTES),
                FlagParsers.durationParser,
            ) as Duration
            // The deadline covers both the request and the rendering. Exceeding it throws
            // TimeoutCancellationException, which becomes a LoadError instead of propagating.
            withTimeout(timeout) {
                transactionRenderer.render(transactionRequester.request())
            } as AdLoadResult
        } catch (e: TimeoutCancellationException) {
            val metas = adSourceResponseInfoCollector.collect()
            val error = LoadError(e, 1)
            internalAdLoadEventEmitter.emitLoadResult(error, metas)
            return Outcome(2, Pair(error, metas))
        }

        if (timeoutReturn is LoadSuccess) {
            val source = timeoutReturn.value as ResultSource
            return d_2(source, this, 1)
        }
        // A result that is neither LoadSuccess nor LoadFailure is rejected with
        // UnexpectedResultException.
        if (timeoutReturn !is LoadFailure) {
            throw UnexpectedResultException(false)
        }
        // The failure path builds the same Outcome shape as the timeout path.
        val metas = adSourceResponseInfoCollector.collect()
        internalAdLoadEventEmitter.emitLoadResult(timeoutReturn, metas)
        return Outcome(2, Pair(timeoutReturn, metas))
    }
}
