package app.coroutines

import dramerex.SdkCancellationException as a21
import dramerex.SdkException as a31
import dramerex.TraceMetadata as a53
import dramerex.ab4
import dramerex.c0_2
import dramerex.d61
import dramerex.dv1
import dramerex.SdkInternalException as f21
import dramerex.f34
import dramerex.g82
import dramerex.UnwrappedException as hp_2
import dramerex.m21
import dramerex.TraceTags as mc_2
import dramerex.SdkTimeoutException as n41
import dramerex.TraceContext as p24
import dramerex.TraceSampling as p83
import dramerex.SpanOptions as s24
import dramerex.sc4
import dramerex.tc4
import dramerex.u21
import dramerex.TraceLabels as uq1
import dramerex.us_2
import dramerex.CuiName as w31
import dramerex.wa3
import dramerex.TraceContext.Span as z14

import android.graphics.PointF
import android.graphics.RectF
import android.util.SparseArray

import androidx.pdf.selection.SelectionModel
import androidx.pdf.selection.UiSelectionBoundary
import androidx.pdf.selection.model.TextSelection

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit

import kotlinx.coroutines.delay

import kotlinx.coroutines.TimeoutCancellationException as b2_2

/** Suspending operations used for selection building and SDK loading. */
class SelectionModelBuilder() {

    /**
     * Builds a [SelectionModel] from the text selected along the vertical middle of [radiusPx].
     *
     * @return the selection model, or null when nothing was selected.
     * @param selection source whose document performs the selection
     * @param imageSelectionStart page the selection is made on
     * @param radiusPx bounds whose left and right middle points delimit the selection
     * @param selectImageAt converts the text selection into the page's selection entry
     * @param imageSelectionRange first argument passed to [selectImageAt]
     */
    public suspend fun buildSelectionModel(
        selection: a0_2,
        imageSelectionStart: k4.n_2,
        radiusPx: RectF,
        selectImageAt: (w4.c_2, TextSelection) -> Any?,
        imageSelectionRange: w4.c_2,
    ): SelectionModel? {
        val pageNum = imageSelectionStart.a
        // Both points share the vertical centre, e.g. top 100 and bottom 140 give y 120.
        val start = PointF(radiusPx.left, (radiusPx.bottom + radiusPx.top) / 2)
        val end = PointF(radiusPx.right, (radiusPx.bottom + radiusPx.top) / 2)
        // A null result ends here, before any selection entries or model are built.
        val result = (selection.a as k4.e0_2).h(k4.s_2(start, end, pageNum)) ?: return null
        val textSelection = sz.k_2.x(j5.c_2.b(result)) as TextSelection

        val selections = SparseArray<List<Any?>>()
        val um = c9.c_2(selections)
        // Only pageNum gets an entry, and it is stored before q() is called on um.
        selections.put(pageNum, sz.l_2.f(selectImageAt(imageSelectionRange, textSelection)))
        val boundaries = um.q()
        return SelectionModel(
            um,
            UiSelectionBoundary(boundaries.a as k4.n_2, false),
            UiSelectionBoundary(boundaries.b as k4.n_2, false),
        )
    }

    /**
     * Runs a traced load of [s1]: obtains a loader from [g] and returns it when the load
     * succeeded, or null when either step failed.
     */
    internal suspend fun loadDocument(
        g: g82,
        s1: String,
    ): d61? {
        val tracer = g.g
        val traceName = w31.CUI_NAME_LOAD_OMID_NATIVE_WEBVIEW
        val attributes = sz.s_2.a
        val traceConfig = s24(a53(), uq1(), p83(0, 255, null, false), mc_2())
        val span: z14 =
            if (p24.current().activeSpan != null) {
                p24.startChild(traceName, attributes, true)
            } else {
                tracer.startSpan(traceName, attributes, traceConfig)
            }
        return span.use {
            try {
                // An m21 result is passed to f34.a and yields null, and any other type throws
                // c0_2. That throw is caught below and handled like any other throwable.
                when (val session = g.e.a(tc4(sc4.DEFAULT), null, false)) {
                    is m21 -> {
                        f34.a(session, false)
                        null
                    }
                    is u21 -> {
                        val loader = session.b as d61
                        // The loader is returned only when its load of s1 yields u21.
                        when (val loaded = loader.a(s1)) {
                            is u21 -> loader
                            is m21 -> {
                                f34.a(loaded, false)
                                null
                            }
                            else -> throw c0_2(false)
                        }
                    }
                    else -> throw c0_2(false)
                }
            } catch (e: Throwable) {
                // Record the failure on the span and rethrow it wrapped by its kind.
                span.markFailed(e)
                // hp_2 is checked first, so it escapes unchanged and is never passed to span.a.
                if (e is hp_2) {
                    throw e
                }
                // b2_2 and cancellations skip span.a and are only wrapped below.
                if (e !is b2_2 && e !is CancellationException) {
                    span.recordException(e)
                }
                if (e is b2_2) {
                    throw n41(e)
                }
                if (e is CancellationException) {
                    throw a21(e)
                }
                // a31 is rethrown as is, and any other throwable is wrapped in f21.
                if (e is a31) {
                    throw e
                }
                throw f21(e)
            }
        }
    }

    /**
     * Waits for the configured delay unless [immediate] is set, then fetches the value for
     * [apiVal]. When not immediate and both [mainlineVersion] and the result are non-blank,
     * the result is also passed on to [d].
     */
    internal suspend fun checkUpdate(
        immediate: Ref.BooleanRef,
        d: ab4,
        apiVal: String,
        mainlineVersion: Ref.ObjectRef<*>,
    ): String? {

        if (!immediate.element) {
            // 120 seconds is passed as the default for this key.
            val delayTime = d.f.s.a(
                "gads:sdk_core_update_delay_sec",
                dramerex.m_2.j(120, DurationUnit.SECONDS, "gads:sdk_core_update_delay_sec"),
                us_2.a,
            ) as Duration
            // This suspends and can be cancelled, so a cancelled caller never reaches the fetch.
            delay(delayTime)
        }

        // The fetch runs in both modes; only the delay and forwarding depend on immediate.
        val e = ab4.b(d, apiVal) as String?
        if (
            !immediate.element
        ) {
            // Immediate calls never forward, and a null or blank value on either side also skips
            // ab4.a.
            if (
                !(mainlineVersion.element as CharSequence?).isNullOrBlank() &&
                    !(e as CharSequence?).isNullOrBlank()
            ) {
                ab4.a(d, e)
            }
        }
        // The value is returned even when it is null or blank.
        return e
    }

    /** Runs [wa] with [t] inside a traced span. */
    internal suspend fun loadMessage(
        dv: dv1,
        wa: wa3,
        t: ep.t_2
    ) {
        val tracer = dv.a

        val environmentType: w31 = w31.CUI_NAME_GMSG

        val attributes = sz.s_2.a

        val traceConfig = dv.b

        val span: z14 =
            if (p24.current().activeSpan == null) {
                tracer.startSpan(environmentType, attributes, traceConfig)
            } else {
                p24.startChild(environmentType, attributes, true)
            }

        span.use {
            try {
                // This is set inside the try, so a failure here is recorded and wrapped like one
                // from wa.a.
                p24.a().e().l = 3
                wa.a(t)
            } catch (e: Throwable) {
                // Record the failure on the span and rethrow it wrapped by its kind.
                span.markFailed(e)
                if (e is hp_2) {
                    throw e
                }
                if (e !is b2_2 && e !is CancellationException) {
                    span.recordException(e)
                }
                if (e is b2_2) {
                    throw n41(e)
                }
                if (e is CancellationException) {
                    throw a21(e)
                }
                if (e is a31) {
                    throw e
                }
                throw f21(e)
            }
        }
    }

    /**
     * The SDK's own queued step (TaskSuspendLambda kind 1, TaskCoroutine kind 2). The mobile ads
     * SDK is not served, so this plain stand-in has nothing to run.
     */
    suspend fun invoke() {
    }
}
