/*
 * Runs one of five single-path lookups on the same service as a Kotlin coroutine body, and wraps
 * the response in the outcome type for that lookup. variant selects both the service method and
 * the outcome classes: 0 gives a FileLookupOutcome, 1 a FolderLookupOutcome, 2 and 3 an
 * ItemLookupOutcome, and any other value a SearchOutcome. invoke creates a fresh instance through
 * create and runs invokeSuspend with Unit. The lookup completes within that call, and its outcome
 * object is returned as the result.
 */
package app.drive.ui;

import app.codec.DelegateHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PathLookupJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fixed at construction; create copies it so that a rebuilt job makes the same call.
     */
    public final int variant;
    public final DelegateHolder service;

    /**
     * Passed unchanged to whichever service method the variant selects.
     */
    public final String path;

    public PathLookupJob(DelegateHolder service, String path, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.service = service;
        this.path = path;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (variant) {
            case 0 -> {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                zi.g0_2.b($result);
                FileLookupOutcome outcome;
                try {
                    // Variant 0 calls b(path) on the object held at DelegateHolder.value and its c
                    // field.
                    tb.f_2 response = ((tb.g_2) ((l20.c_2) service.value).c).b(path);
                    // A null response throws a NullPointerException here, and in this branch that
                    // exception is also caught below.
                    Intrinsics.checkNotNull(response);
                    outcome = new SuccessFileLookup(response);
                } catch (Exception e) {
                    outcome = new FailureFileLookup(e);
                }

                return outcome;
            }
            case 1 -> {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                zi.g0_2.b($result);
                FolderLookupOutcome outcome;
                try {
                    // Variant 1 calls c(path). Only hb.o_2 is caught, so other exceptions,
                    // including a failed non-null check, propagate out of invokeSuspend.
                    tb.j_2 response = ((tb.g_2) ((l20.c_2) service.value).c).c(path);
                    Intrinsics.checkNotNull(response);
                    outcome = new SuccessFolderLookup(response);
                } catch (hb.o_2 e) {
                    outcome = new FailureFolderLookup(e);
                }

                return outcome;
            }
            case 2 -> {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                zi.g0_2.b($result);
                ItemLookupOutcome outcome;
                try {
                    // Variants 2 and 3 share ItemLookupOutcome and its two wrappers, but variant 2
                    // calls g.
                    tb.c0_2 response = ((tb.g_2) ((l20.c_2) service.value).c).g(path);
                    Intrinsics.checkNotNull(response);
                    outcome = new SuccessItemLookup(response);
                } catch (hb.o_2 e) {
                    outcome = new FailureItemLookup(e);
                }

                return outcome;
            }
            case 3 -> {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                zi.g0_2.b($result);
                ItemLookupOutcome outcome;
                try {
                    // Variant 3 differs from variant 2 only in calling h instead of g.
                    tb.c0_2 response = ((tb.g_2) ((l20.c_2) service.value).c).h(path);
                    Intrinsics.checkNotNull(response);
                    outcome = new SuccessItemLookup(response);
                } catch (hb.o_2 e) {
                    outcome = new FailureItemLookup(e);
                }

                return outcome;
            }
            default -> {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                zi.g0_2.b($result);
                SearchOutcome outcome;
                try {
                    // Any variant above 3 calls j(path) and reports through SuccessValue or
                    // FailureException.
                    tb.w0_2 response = ((tb.g_2) ((l20.c_2) service.value).c).j(path);
                    Intrinsics.checkNotNull(response);
                    outcome = new SuccessValue(response);
                } catch (hb.o_2 e) {
                    outcome = new FailureException(e);
                }

                return outcome;
            }
        }
    }

    /** Runs the call at once (the body never suspends) and gives its outcome. */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (variant) {
            case 0: {
                // All five branches are identical: the scope is only cast, and a fresh instance is
                // created with the given continuation and run with Unit.
                return ((PathLookupJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((PathLookupJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((PathLookupJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((PathLookupJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((PathLookupJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Values above 3 are rebuilt as 4, which still takes the default branch. For example, a
        // job built with 9 yields a copy with 4 that makes the same j(path) call.
        switch (variant) {
            case 0: {
                String currentPath = this.path;
                return (Continuation) (new PathLookupJob(this.service, currentPath, completion, 0));
            }
            case 1: {
                String currentPath = this.path;
                return (Continuation) (new PathLookupJob(this.service, currentPath, completion, 1));
            }
            case 2: {
                String currentPath = this.path;
                return (Continuation) (new PathLookupJob(this.service, currentPath, completion, 2));
            }
            case 3: {
                String currentPath = this.path;
                return (Continuation) (new PathLookupJob(this.service, currentPath, completion, 3));
            }
            default: {
                String currentPath = this.path;
                return (Continuation) (new PathLookupJob(this.service, currentPath, completion, 4));
            }
        }
    }
}
