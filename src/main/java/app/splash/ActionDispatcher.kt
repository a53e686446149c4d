/*
 * Bundles many small callbacks into one class whose constructor type code picks what each
 * interface method does. The roles are releasing or shutting down objects, mapping lifecycle
 * events to their closing events, turning work records into status objects, dispatching transition
 * events, supplying executors, applying window insets, matching frame ids and creating media
 * extractors. Each instance serves one role, so it must be built with the code its caller expects.
 * Codes that match no branch fall to each method's else branch.
 */
package app.splash

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.transition.Transition

import app.functions.ValueConsumer

import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.RegistrarExecutors
import com.google.firebase.installations.FirebaseInstallationsRegistrar

import components.InstanceFactory

import app.core2.FragmentMemoryBinding

import deferred.ReadyHandler
import deferred.ValueProvider

import dialog.Dialog2
import dialog.DialogButtonType
import dialog.ButtonCallback

import errors.ErrorHandler

import executor.MainThreadExecutor

import extractor.ExtractorFactory
import extractor.ConnectionSession

import insets.InsetsListener
import insets.WindowInsetsState

import java.util.HashSet
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

import functions.Mapper
import media.ResourceHolder

import metadata.FrameIdFilter

import model.WorkRecord

import mp4.FragmentedExtractor

import app.components.RegistrarProcessor
import app.support5.RetryDelayCalculator

import scope.LifecycleFinishedException

import stream.StreamExtractor

import subtitle.SubtitleFactory

import app.event2.FailureListener

import androidx.transition.Transition.TransitionListener as TransitionCallbacks
import transition.TransitionNotifier

import work.Periodicity
import work.WorkData
import work.WorkState
import work.WorkStatus

class ActionDispatcher(val type: Int) : RegistrarProcessor, FrameIdFilter, InstanceFactory, ReadyHandler, ValueConsumer, ExtractorFactory, FailureListener, Mapper, InsetsListener, ErrorHandler(type), TransitionNotifier, ButtonCallback {
    override fun getComponents(registrar: ComponentRegistrar): List<Any> = registrar.components
    /**
     * Type 1 releases the holder's resource. Any other type shuts the argument down as an executor
     * service: queued tasks still run, but no new ones are accepted. An argument of the wrong
     * class throws ClassCastException.
     */
    override fun accept(o: Any?) {
        when (type) {
            1 -> (o as ResourceHolder).resource.release()
            else -> (o as ExecutorService).shutdown()
        }
    }

    override fun apply(o: Any): Any? {
        when (type) {
            // Type 5 maps an event to the one that closes it: ON_CREATE gives ON_DESTROY,
            // ON_RESUME gives ON_PAUSE, and both ON_START and ON_PAUSE give ON_STOP. ON_STOP,
            // ON_DESTROY and ON_ANY throw, because nothing is left to close.
            5 -> return when (o as Lifecycle.Event) {
                Lifecycle.Event.ON_CREATE -> Lifecycle.Event.ON_DESTROY
                Lifecycle.Event.ON_START -> Lifecycle.Event.ON_STOP
                Lifecycle.Event.ON_RESUME -> Lifecycle.Event.ON_PAUSE
                Lifecycle.Event.ON_PAUSE -> Lifecycle.Event.ON_STOP
                else -> throw LifecycleFinishedException("Lifecycle has ended! Last event was $o")
            }

            else -> {
                // A null list yields null rather than an empty list; otherwise each record becomes
                // one status, in the same order.
                val inj = o as List<WorkRecord>? ?: return null
                return inj.map { js ->
                    val d = js.state
                    // UUID.fromString throws IllegalArgumentException for an id not in UUID form,
                    // which aborts the whole mapping. Tags are copied into a set, so duplicates
                    // collapse. Only the first progress entry is kept, with EMPTY when there is
                    // none.
                    WorkStatus(
                        UUID.fromString(js.id),
                        d,
                        HashSet(js.tags),
                        js.output,
                        js.progress.getOrElse(0) { WorkData.EMPTY },
                        js.runAttemptCount,
                        js.generation,
                        js.constraints,
                        js.initialDelay,
                        js.intervalDuration.takeIf { it != 0L }?.let { Periodicity(it, js.flexDuration) },
                        if (d == WorkState.ENQUEUED) {
                            // Only enqueued work gets a computed next run time; every other state
                            // reports Long.MAX_VALUE. Inside this branch the first flag reduces to
                            // runAttemptCount > 0, so a record with 0 attempts passes false. A
                            // non-zero interval marks the work periodic, matching the Periodicity
                            // above, which is null when the interval is 0.
                            RetryDelayCalculator.computeNextDelay(
                                d == WorkState.ENQUEUED && js.runAttemptCount > 0,
                                js.runAttemptCount,
                                js.backoffPolicy,
                                js.backoffDelayDuration,
                                js.lastEnqueueTime,
                                js.periodCount,
                                js.intervalDuration != 0L,
                                js.initialDelay,
                                js.flexDuration,
                                js.intervalDuration,
                                js.nextScheduleTimeOverride
                            )
                        } else Long.MAX_VALUE,
                        js.stopReason,
                        js.traceTag
                    )
                }
            }
        }
    }

    override fun onError(e: Exception) {
        // Do nothing
    }

    private fun consumeSource(b: ValueProvider) {
        // Do nothing
    }

    /**
     * Types 22 to 25 call start, end, cancel and pause in that order, and every other type calls
     * resume; the boolean is not read.
     */
    override fun runTransition(l: TransitionCallbacks, transition: Transition, z: Boolean) {
        when (type) {
            22 -> l.onTransitionStart(transition)
            23 -> l.onTransitionEnd(transition)
            24 -> l.onTransitionCancel(transition)
            25 -> l.onTransitionPause(transition)
            else -> l.onTransitionResume(transition)
        }
    }

    override fun prepareSession(t: ValueProvider) {
        when (type) {
            4 -> {
            }

            else -> {
                t.get()::class.java
                throw ClassCastException()
            }
        }
    }

    /**
     * Passing the exception makes the log entry carry its stack trace.
     */
    override fun onFailure2(e: Exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
    }

    /**
     * Types 8, 9 and 10 each return the executor held by a different registrar field, cast to
     * ScheduledExecutorService, and type 11 returns the main-thread executor. Every other type
     * passes the container to the installations registrar.
     */
    override fun create(container: FragmentMemoryBinding): Any? {
        when (type) {
            8 -> return RegistrarExecutors.a_2.get() as ScheduledExecutorService
            9 -> return RegistrarExecutors.c.get() as ScheduledExecutorService
            10 -> return RegistrarExecutors.b.get() as ScheduledExecutorService
            11 -> {
                return MainThreadExecutor.INSTANCE
            }

            else -> return FirebaseInstallationsRegistrar.a(container)
        }
    }

    override fun applyInsets(
        v: View,
        insets: WindowInsetsState
    ): WindowInsetsState = when (type) {
        14 -> {
            // Type 14 pads the left, right and bottom edges by the insets and keeps the view's own
            // top padding.
            val b = insets.impl.getInsets(647)
            v.setPadding(b.left, v.getPaddingTop(), b.right, b.bottom)
            WindowInsetsState.CONSUMED
        }

        // Type 15 and the default branch do the same thing: they set the left, bottom and right
        // margins and leave the top margin alone. The cast throws if the layout params carry no
        // margins.
        15 -> {
            insets.impl.getInsets(519).let { bs ->
                (v.layoutParams as ViewGroup.MarginLayoutParams).also { mil ->
                    mil.leftMargin = bs.left
                    mil.bottomMargin = bs.bottom
                    mil.rightMargin = bs.right
                    // Assigning the params back makes the view request a new layout, which editing
                    // the fields alone would not do.
                    v.layoutParams = mil
                }
            }
            WindowInsetsState.CONSUMED
        }

        else -> {
            val bs = insets.impl.getInsets(519)
            (v.layoutParams as ViewGroup.MarginLayoutParams).also { mil ->
                mil.leftMargin = bs.left
                mil.bottomMargin = bs.bottom
                mil.rightMargin = bs.right
                v.layoutParams = mil
            }
            WindowInsetsState.CONSUMED
        }
    }

    override fun onButtonClick(dialog: Dialog2, action: DialogButtonType) =
        dialog.dismiss()

    // Accepts "COMM" and "MLLT" frame ids; with major version 2 the fourth character is ignored
    override fun isMatchingTag(
        i1: Int,
        i2: Int,
        i3: Int,
        i4: Int,
        i5: Int
    ): Boolean {
        // Both branches need the first three characters to match exactly; only the fourth can be
        // waived. For example, i1 = 2 with 67, 79, 77 matches for any i5, while i1 = 3 also needs
        // i5 = 77.
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i1 == 2)
                || i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i1 == 2)
                )
    }

    /**
     * Each call builds new extractors, so callers never share extractor state.
     */
    override fun createSamplers(): Array<ConnectionSession> =
        when (type) {
            6 -> arrayOf<ConnectionSession>(
                FragmentedExtractor(
                    SubtitleFactory.NONE,
                    16
                )
            )

            else -> arrayOf<ConnectionSession>(StreamExtractor())
        }
}
