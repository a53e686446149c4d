/*
 * Implements one FlowCollector whose emit switches on an integer kind, so a single class can act
 * as the downstream collector for several unrelated flow operators. The first and second fields
 * hold that operator's collaborators, such as a downstream collector, a function, a loader, a
 * context or a view. They are cast back to the expected types on every emission, so a kind paired
 * with wrongly typed fields fails with a cast exception at the first emit, not at construction.
 * Kinds 0, 1, 2 and 6, plus any kind not matched explicitly, forward a value downstream. Kinds 6
 * and 7 stop collection early by throwing AbortFlowException. Kinds 3, 4 and 5 only consume values
 * for their side effects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.slidingpanelayout.widget

import ads.error.AdError
import dramerex.AdLoader
import dramerex.AdResult
import dramerex.AdSuccess
import dramerex.LoadError
import dramerex.LoadResult
import dramerex.LoadSuccess
import dramerex.LoadedAd
import dramerex.ResultBlock
import dramerex.SdkException
import dramerex.TransformHolder

import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.pdf.R
import androidx.pdf.view.annotation.AnnotationToolbarView
import androidx.pdf.view.annotation.state.AnnotationToolbarState
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet

import brush.BrushSizes

import app.actions.DeferredAction
import items.EntrySelector
import items.ItemEntry
import items.ItemsHolder

import listeners.TransitionCallback

import response.ResponseInfo

import app.core2.MultiRoleHolder

import service.ServiceConstants

import transfer.ServiceEvent
import transfer.TransferClient

import transitions.TransitionRunner

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.withContext

// Collector that runs one of several flow steps, chosen by [kind].
public class FlowTransform(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds kind 8, which reaches the else branch of emit: it runs p1 on each value, then
     * forwards that value to b.
     */
    constructor(b: FlowCollector<Any?>, p1: suspend (Any?) -> Unit) : this(8, b, p1)

    /**
     * Builds kind 6, which forwards values to b while predicate holds. Note the argument order: b
     * is stored in first and predicate in second.
     */
    constructor(predicate: suspend (Any?) -> Boolean, b: FlowCollector<Any?>) : this(6, b, predicate)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each value is handled independently; the only state kept across emissions is what the
        // caller supplies in first or second, such as the ObjectRef used by kinds 4 and 7.
        val p2 = value
        when (kind) {
            0 -> {
                val downstream = first as FlowCollector<Any?>
                val itemsHolder = p2 as ItemsHolder
                // The selector must be present even though only the items are read
                second as EntrySelector
                // Only the first non-null item is checked. If it is not an ItemEntry, nothing is
                // emitted, even if a later item is one; an empty list also emits nothing.
                val itemEntry = (itemsHolder.items as Iterable<*>).firstOrNull { it != null } as? ItemEntry
                itemEntry?.let {
                    downstream.emit(it)
                }
            }
            1 -> {
                val adLoader = second as AdLoader
                val it = first as FlowCollector<Any?>
                val loadResult = value as LoadResult
                // Both branches emit a Pair of the original LoadResult and a ResponseInfo. Only
                // the error branch also reports the result through the internal event emitter.
                val nP = when (loadResult) {
                    is LoadSuccess -> {
                        val loadedAd = loadResult.data as LoadedAd
                        // When tracing is disabled on the loaded ad's config, the loader keeps its
                        // own trace and flag values unchanged.
                        if (!loadedAd.config().tracingDisabled) {
                            // Copy the loaded ad's trace metadata into the loader's
                            val target = adLoader.traceMetaSet
                            val source = loadedAd.traceMetaSet()
                            val sourceTrace = source.trace
                            val targetTrace = target.trace
                            targetTrace.spanId = sourceTrace.spanId
                            targetTrace.startTime = sourceTrace.startTime
                            targetTrace.endTime = sourceTrace.endTime
                            targetTrace.traceId = sourceTrace.traceId
                            targetTrace.parentSpanId = sourceTrace.parentSpanId
                            targetTrace.status = sourceTrace.status
                            targetTrace.attributes = sourceTrace.attributes
                            val sourceFlags = source.flags
                            val targetFlags = target.flags
                            targetFlags.sampled = sourceFlags.sampled
                            targetFlags.debug = sourceFlags.debug
                        }
                        val factory = adLoader.adSourceResponseInfoCollector
                        val request = loadedAd.request()
                        val adapterResponse = factory.adapterResponse
                        val adapterClassName = adapterResponse?.adapterClassName()
                        val responseId = factory.responseId
                        val extras = factory.extras(request)
                        // The ResponseInfo is assembled from the loader's collector state plus
                        // request-specific extras. It is stored on the ad before the pair is
                        // emitted, so downstream code sees the ad with its info attached.
                        val responseInfo = ResponseInfo(
                            adapterClassName,
                            responseId,
                            extras,
                            factory.adapterResponse,
                            factory.adapterResponses
                        )
                        loadedAd.setResponseInfo(responseInfo)
                        Pair(loadResult, responseInfo)
                    }
                    is LoadError -> {
                        // On failure there is no loaded ad to read from, so the collector's
                        // collect() supplies the ResponseInfo instead.
                        val responseInfo = adLoader.adSourceResponseInfoCollector.collect()
                        adLoader.internalAdLoadEventEmitter.emitLoadResult(loadResult, responseInfo)
                        Pair(loadResult, responseInfo)
                    }

                    else -> {
                        // Any LoadResult that is neither LoadSuccess nor LoadError ends the flow
                        // with an exception instead of emitting.
                        throw SdkException(false)
                    }
                }
                it.emit(nP)
            }

            2 -> {
                val f = first as FlowCollector<Any?>
                val n0def = p2 as LoadResult

                // Maps only the payload of a success through the holder's transform. For example,
                // LoadSuccess(x) becomes LoadSuccess(transform(x)), while a LoadError passes
                // through as the same instance.
                val newLoadResult: LoadResult = if (n0def is LoadSuccess) {
                    val mappedData = ((second as TransformHolder).transform as (Any?) -> Any?)(n0def.data)
                    LoadSuccess(mappedData)
                } else if (n0def is LoadError) {
                    n0def
                } else {
                    throw SdkException(false)
                }

                f.emit(newLoadResult)
                return
            }

            3 -> {
                val multiRoleHolder = second as MultiRoleHolder
                val coroutineContext = first as CoroutineContext
                // Suspends until the ResultBlock finishes in the given context, so the next
                // emission waits for it. AdResult values of any other subtype are ignored.
                when (val adResult = p2 as AdResult) {
                    is AdSuccess -> {
                        withContext(
                            coroutineContext,
                            ResultBlock(
                                multiRoleHolder,
                                adResult,
                                null,
                                0
                            )
                        )
                    }
                    is AdError -> {
                        withContext(
                            coroutineContext,
                            ResultBlock(
                                multiRoleHolder,
                                adResult,
                                null,
                                2
                            )
                        )
                    }
                    else -> {
                    }
                }
            }

            4 -> {
                val state = value as AnnotationToolbarState
                val item = second as Ref.ObjectRef<Int?>
                val pageControlSupport = first as AnnotationToolbarView

                // Kind 4 renders one AnnotationToolbarState onto the toolbar view in first. second
                // is an ObjectRef that caches the last applied layout value across emissions.
                val pageControlSupport2 = pageControlSupport.E
                val itemHolder = pageControlSupport.x
                val itemHolder2 = pageControlSupport.w
                val itemHolder3 = pageControlSupport.v
                val itemHolder4 = pageControlSupport.C
                val itemHolder5 = pageControlSupport.F
                val itemHolder6 = pageControlSupport.r

                // The animated transition is prepared only when the view's N flag is set and at
                // least one of the three tracked views' current visibility differs from the
                // state's k, g or e flag. Otherwise, the visibility changes below apply without
                // animation.
                if (pageControlSupport.N) {
                    val z = itemHolder6.visibility == 0
                    val z2 = itemHolder5.visibility == 0
                    val z3 = pageControlSupport2.visibility == 0
                    if (z != state.k || z2 != state.g || z3 != state.e) {
                        val transitionSet = TransitionSet()
                        // Ordering 0 lets the fades and the bounds change run together. The second
                        // fade (Fade IN) still waits 150 ms of the 300 ms duration before it
                        // starts.
                        transitionSet.setOrdering(0)
                        transitionSet.setDuration(300L)
                        transitionSet.setInterpolator(DecelerateInterpolator())

                        val drawFadeInFadeOut = Fade()

                        drawFadeInFadeOut.addTarget(itemHolder4)
                        drawFadeInFadeOut.addTarget(itemHolder6)

                        transitionSet.addTransition(drawFadeInFadeOut)

                        val shapeFadeInFadeOut = Fade(1)
                        shapeFadeInFadeOut.addTarget(itemHolder5)
                        shapeFadeInFadeOut.addTarget(pageControlSupport2)
                        shapeFadeInFadeOut.setStartDelay(150L)

                        transitionSet.addTransition(shapeFadeInFadeOut)

                        val controlGroupChangeBounds = ChangeBounds().apply {
                            addTarget(pageControlSupport)
                            // A resource id of 0 is skipped, so ChangeBounds is never given an
                            // invalid target id.
                            R.id.scrollable_tool_tray_container.takeIf { it != 0 }?.let { this.addTarget(it) }
                        }
                        transitionSet.addTransition(controlGroupChangeBounds)

                        val j = TransitionCallback(0, pageControlSupport)

                        transitionSet.addListener(j)
                        // Starts a delayed transition, which records the views' current state now
                        // and then animates the visibility and layout changes made in the rest of
                        // this branch.
                        TransitionRunner.beginDelayed(pageControlSupport, transitionSet)
                    }
                }

                val state2 = state.j
                val state3 = state.e

                val state4 = state.a
                val state5 = state.b
                val i = item.element
                // The layout is re-applied only when the value differs from the cached one. For
                // example, a first emission with j = 1 finds null, applies constraint set g and
                // caches 1, and a later emission with j = 1 skips this block.
                if (i == null || state2 != i) {
                    val pageControlSupportLayoutManagerDefinations = pageControlSupport.u
                    val parentLayout = pageControlSupport.D
                    val layoutManager = pageControlSupport.L

                    // Values 0, 1 and 2 select constraint sets e, g and f; 0 and 2 share the same
                    // orientation calls. Any other value changes nothing but is still cached
                    // below.
                    if (state2 != 0) {
                        if (state2 != 1) {
                            if (state2 == 2) {
                                layoutManager.C(1)
                                parentLayout.setOrientation(1)
                                pageControlSupport2.setOrientation(1)
                                (pageControlSupportLayoutManagerDefinations.f as androidx.constraintlayout.widget.ConstraintSet).applyTo(
                                    pageControlSupport
                                )
                            }
                        } else {
                            layoutManager.C(0)
                            parentLayout.setOrientation(0)
                            pageControlSupport2.setOrientation(0)
                            (pageControlSupportLayoutManagerDefinations.g as androidx.constraintlayout.widget.ConstraintSet).applyTo(
                                pageControlSupport
                            )
                        }
                    } else {
                        layoutManager.C(1)
                        parentLayout.setOrientation(1)
                        pageControlSupport2.setOrientation(1)
                        (pageControlSupportLayoutManagerDefinations.e as androidx.constraintlayout.widget.ConstraintSet).applyTo(
                            pageControlSupport
                        )
                    }
                    item.element = state2
                }

                itemHolder6.setVisibility(if (state.k) View.VISIBLE else View.GONE)
                itemHolder4.setVisibility(if (state.k) View.GONE else View.VISIBLE)

                // Exactly one of the three tool buttons is selected when the mode is PEN,
                // HIGHLIGHTER or ERASER; any other mode string leaves all three unselected.
                itemHolder3.setSelected(state4 == "PEN")
                itemHolder2.setSelected(state4 == "HIGHLIGHTER")
                itemHolder.setSelected(state4 == "ERASER")

                AnnotationToolbarView.q(pageControlSupport, state)

                // The size is read from the state flow's current value rather than from the
                // emitted state, so it reflects the newest brush settings. The slider receives the
                // size index, and the preview receives the table size truncated to an int and then
                // scaled by display density. For example, an entry of 4.5 at density 2.0 gives
                // 8.0.
                if (state3) {
                    val state6 = if (state4 == "PEN") {
                        val pen = ((pageControlSupport.q.stateFlow as StateFlow<*>).value as AnnotationToolbarState).h
                        val itemIndex = pen.a
                        val b0 = BrushSizes.penSizes[itemIndex]
                        val density = pageControlSupport.context.resources.displayMetrics.density
                        (b0.toInt() * density) to itemIndex
                    } else if (state4 == "HIGHLIGHTER") {
                        val highlighter = ((pageControlSupport.q.stateFlow as StateFlow<*>).value as AnnotationToolbarState).i
                        val itemIndex = highlighter.a
                        val b0 = BrushSizes.highlighterSizes[itemIndex]
                        val density = pageControlSupport.context.resources.displayMetrics.density
                        (b0.toInt() * density) to itemIndex
                    } else {
                        // Modes without a size table reset the slider to index 0 and the preview
                        // to size 0.
                        0f to 0
                    }

                    pageControlSupport2.brushSizeSlider.setValue(state6.second.toFloat())
                    pageControlSupport2.brushPreviewView.setBrushSize(state6.first)
                }

                pageControlSupport2.setVisibility(if (state3) View.VISIBLE else View.GONE)

                // Only the PEN and HIGHLIGHTER modes pass their list and a DeferredAction built
                // from that brush to the palette adapter. Other modes leave the palette contents
                // as they were.
                if (state4 == "PEN") {
                    val paletteAdapter = itemHolder5.c
                    val commitCallback = DeferredAction(22, state.h.b, itemHolder5)
                    (paletteAdapter.b_2 as androidx.recyclerview.widget.g_2<Any?>).b(
                        pageControlSupport.H,
                        commitCallback
                    )
                } else if (state4 == "HIGHLIGHTER") {
                    val paletteAdapter = itemHolder5.c
                    val commitCallback = DeferredAction(22, state.i.b, itemHolder5)
                    (paletteAdapter.b_2 as androidx.recyclerview.widget.g_2<Any?>).b(
                        pageControlSupport.I,
                        commitCallback
                    )
                }

                itemHolder5.setVisibility(if (state.g) View.VISIBLE else View.GONE)

                // When state5 is false, all tool buttons are disabled and z and A are disabled
                // regardless of c and d. B shows as selected in exactly that case.
                itemHolder3.setEnabled(state5)
                itemHolder2.setEnabled(state5)
                itemHolder.setEnabled(state5)
                pageControlSupport.z.setEnabled(state.c && state5)
                pageControlSupport.A.setEnabled(state.d && state5)
                pageControlSupport.B.setSelected(!state5)

                return
            }

            5 -> {
                val event = p2 as ServiceEvent
                (first as TransferClient).handleEvent(second as ServiceConstants, event)
            }
            6 -> {
                val r1def = second as suspend (Any?) -> Boolean

                // Stop the flow once the predicate no longer holds
                if (!r1def(p2)) {
                    // Passing this collector as the owner marks the exception as coming from this
                    // collector, so the abort can be told apart from other aborts.
                    throw AbortFlowException(this)
                } else {
                    (first as FlowCollector<Any?>).emit(p2)
                }
            }

            7 -> {
                // Kind 7 keeps the first value that satisfies the predicate in the ObjectRef and
                // stops. Values that fail the predicate are dropped, and if none match, the ref is
                // never written.
                val l0z = first as suspend (Any?) -> Boolean
                if (l0z(p2)) {
                    (second as Ref.ObjectRef<Any?>).element = p2
                    throw AbortFlowException(this)
                }
                return
            }

            else -> {
                val downstream = first as FlowCollector<Any?>
                val collectorFunc = second as suspend (Any?) -> Unit
                // The side-effect function finishes before the value is forwarded. If it throws,
                // the value never reaches downstream.
                collectorFunc(p2)
                downstream.emit(p2)
            }
        }
    }
}
