/*
 * Runs one of two remote calls that take a folder path and a name as a Kotlin coroutine body, and
 * turns the outcome into a CallResult. invoke builds a fresh copy through create and runs
 * invokeSuspend on it with Unit, and variant picks which call is made. A thrown hb.o_2 becomes
 * FailureResult and a non-null response becomes SuccessResult. The body returns without
 * suspending.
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

public final class RemoteCallJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * A value of 0 selects method a on the service, 2 and 3 the users calls, and any other value
     * selects method i.
     */
    public final int variant;
    public final DelegateHolder service;
    public final String folderPath;
    public final String name;

    public RemoteCallJob(DelegateHolder service, String folderPath, String name, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.service = service;
        this.folderPath = folderPath;
        this.name = name;
    }

    /**
     * The users call of the about dialog, through the users routes (d) of the Dropbox client held
     * in service.value: variant 0 the current account (an AccountOutcome), 1 the space usage (a
     * UsageOutcome). Kept as variants 2 and 3.
     */
    public RemoteCallJob(DelegateHolder service, Continuation completion, int variant) {
        this(service, null, null, completion, variant + 2);
    }

    @Override

    public final Object invokeSuspend(Object $result) {
        switch (variant) {
            case 0 -> {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                zi.g0_2.b($result);
                CallResult outcome;
                try {
                    // The service object is reached through DelegateHolder.value and its c field,
                    // and the call runs entirely within invokeSuspend.
                    tb.n0_2 response = ((tb.g_2) ((l20.c_2) service.value).c).a(folderPath, name);
                    // A null response fails this check instead of becoming a SuccessResult.
                    Intrinsics.checkNotNull(response);
                    outcome = new SuccessResult(response);
                } catch (hb.o_2 ex) {
                    outcome = new FailureResult(ex);
                }

                return outcome;
            }
            case 2, 3 -> {
                zi.g0_2.b($result);
                s3.d_2 users = (s3.d_2) ((k20.c_2) service.value).d;
                try {
                    return variant == 2 ? new SuccessAccountInfo(users.k()) : new SuccessUsage(users.l());
                } catch (hb.o_2 ex) {
                    return variant == 2 ? new FailureCause(ex) : new FailureValue(ex);
                }
            }
            default -> {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                zi.g0_2.b($result);
                CallResult outcome;
                try {
                    tb.n0_2 response = ((tb.g_2) ((l20.c_2) service.value).c).i(folderPath, name);
                    Intrinsics.checkNotNull(response);
                    outcome = new SuccessResult(response);
                } catch (hb.o_2 ex) {
                    outcome = new FailureResult(ex);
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
            case 0:
                // Both branches are the same: the scope argument is only cast, and the new
                // instance runs with Unit as its resume value.
                return ((RemoteCallJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RemoteCallJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Any variant other than 0, 2 or 3 is rebuilt as 1, which still takes the default branch, so the
        // copy makes the same call; service, folderPath and name are copied as they are.
        switch (variant) {
            case 0 -> {
                String currentName = name;
                return new RemoteCallJob(service, folderPath, currentName, completion, 0);
            }
            case 2, 3 -> {
                return new RemoteCallJob(service, folderPath, name, completion, variant);
            }
            default -> {
                String currentName = name;
                return new RemoteCallJob(service, folderPath, currentName, completion, 1);
            }
        }
    }
}
