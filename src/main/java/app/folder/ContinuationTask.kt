/*
 * Runs one of several coroutine bodies in a single suspend-lambda class, choosing the body by kind
 * and reading its three inputs from the untyped instance, receiver and block fields, which each
 * body casts to the types it needs. The two secondary constructors fill these fields for kinds 0
 * and 1; other kinds come through the primary constructor. A call through invoke builds a fresh
 * copy via create and starts it with a Unit result, so label begins at 0. Each body sets label to
 * 1 before its one suspending call, so a later resume only rethrows a failure or hands back the
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.folder

import action.BoundAction
import dramerex.ca_2
import dramerex.d61
import dramerex.dt1
import dramerex.eg_2
import dramerex.fb
import dramerex.ii2
import dramerex.j21
import dramerex.sh2
import dramerex.t61
import dramerex.ve_2
import dramerex.wb_2
import dramerex.xz0
import android.view.View
import uc.Operation
import events.OnSdkLoadedEvent
import reward.RewardItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The arity 1 given to SuspendLambda matches the single Continuation parameter of invoke;
 * instance, receiver, block and kind are copied unchanged into every instance that create makes.
 */
internal class ContinuationTask(
    val instance: Any?,
    val receiver: Any?,
    val block: Any?,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {

    /**
     * State machine position: 0 before the body runs, 1 once its suspending call has been made;
     * any other value makes invokeSuspend throw.
     */
    var label: Int = 0

    /**
     * Kind 0: instance holds the runner, receiver the operation and block the transform passed on
     * to perform.
     */
    constructor(
        runner: ActionRunner,
        operation: Operation,
        transform: suspend (Any?) -> Any?,
        completion: Continuation<Any?>?
    ) : this(runner, operation, transform, completion, 0)

    /**
     * Kind 1: instance holds the listener name, receiver the listener and block the reward, so the
     * argument order here differs from the field order.
     */
    constructor(
        listenerName: String,
        listener: fb,
        completion: Continuation<Any?>?,
        reward: RewardItem
    ) : this(listenerName, listener, reward, completion, 1)

    override operator fun invoke(completion: Continuation<Any?>): Any? {
        return (create(completion) as ContinuationTask).invokeSuspend(Result.success(Unit))
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Copies the captured inputs and kind but not label, so the new continuation starts at
        // label 0 whatever state this one is in.
        return ContinuationTask(
            instance,
            receiver,
            block,
            completion as Continuation<Any?>,
            kind
        ) as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        // Rethrows a failure delivered on the first step before any work starts.
                        result.getOrThrow()
                        val runner = instance as ActionRunner
                        val operation = receiver as Operation
                        val transform = block as suspend (Any?) -> Any?
                        this.label = 1
                        // Whatever perform returns goes straight back: COROUTINE_SUSPENDED if it
                        // suspended, otherwise its value, which ends the coroutine at once.
                        return runner.perform(operation, transform, this)
                    }

                    1 -> {
                        // Reached when perform resumes this continuation; its value, or its
                        // exception, becomes the coroutine's result.
                        return result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        j21.a
                        // The listener name is placed inside a fixed message before the call;
                        // instance must be a String here or the cast throws.
                        dramerex.g_2.t(
                            "Invoking function [onRewardGranted] serially on listener [",
                            this.instance as String,
                            "]",
                            null
                        )
                        val listener = this.receiver as wb_2
                        val reward = this.block as RewardItem
                        this.label = 1
                        // Unlike kind 0, the call's own return value is dropped: the body
                        // completes with Unit unless the call suspended.
                        val callResult = listener.a(reward, this)
                        if (callResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }

                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val rootAdView = this.instance as t61
                        val adView = rootAdView.a
                        // Collects every child of the root except the one equal to its a field;
                        // for example, with three children, one of them that view, two views are
                        // collected.
                        val friendlyObstructionsList = ArrayList<View>()
                        var i = 0
                        val childCount = rootAdView.childCount
                        while (i < childCount) {
                            val view = rootAdView.getChildAt(i)
                            if (view != adView) {
                                friendlyObstructionsList.add(view)
                            }
                            i++
                        }
                        val sessionClient = receiver as ii2
                        val javaScriptSessionService = block as dt1
                        // Each view is registered with purpose OTHER; a failure for one view goes
                        // to the error reporter under a fixed label and the loop moves on, so one
                        // bad view stops neither the rest nor the load event.
                        for (friendlyObstruction in friendlyObstructionsList) {
                            val sessionTracker = sessionClient.c
                            val errorReporter = sessionTracker.f
                            val addObstruction = BoundAction(
                                2,
                                javaScriptSessionService,
                                friendlyObstruction,
                                xz0.OTHER
                            )
                            try {
                                addObstruction.invoke()
                            } catch (e: Exception) {
                                errorReporter.a(
                                    "AddFriendlyObstructionToJavaScriptSessionService",
                                    e
                                )
                            }

                        }
                        val event = OnSdkLoadedEvent()
                        this.label = 1
                        // Sent only after every collected view has been tried; the body then
                        // finishes with Unit, directly or after the label 1 resume.
                        val callResult = adView.a(
                            event,
                            "onSdkLoaded",
                            this
                        )
                        if (callResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }

                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val sessionClient = (instance as sh2).g
                        val view = receiver as View
                        val purpose = block as xz0
                        label = 1
                        // As in kind 0, the helper's result becomes this coroutine's result,
                        // either directly or through the label 1 resume.
                        return ii2.a(sessionClient, view, purpose, this)
                    }

                    1 -> {
                        return result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val target = instance as eg_2
                        val adSessionId = receiver as String
                        val deathSignal = block as ve_2
                        label = 1
                        return eg_2.a(
                            target,
                            adSessionId,
                            deathSignal,
                            this
                        )
                    }

                    1 -> {
                        return result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val action =
                            instance as (Any?, Any?, Any?) -> Any?
                        val adHost = receiver as d61
                        val actionArgument = block as ca_2

                        label = 1
                        // instance must accept two arguments plus this continuation, the shape of
                        // a compiled suspend function; its result is replaced by Unit.
                        val callResult = action.invoke(
                            adHost,
                            actionArgument,
                            this
                        )
                        if (callResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }

                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
