/*
 * Coroutine body that passes a fixed path to FtpServiceStarter.start. invoke builds a fresh
 * instance bound to the caller's continuation through create, then runs invokeSuspend on it
 * directly with VoidResult.VALUE. That body checks its input with
 * CoroutineResultUtil.throwOnFailure, calls start and returns VoidResult.VALUE without suspending.
 * The kind value is carried into each copy, but 0, 1 and every other value select identical code
 * in all three methods.
 */
package app.ui2;

import app.support5.CoroutineResultUtil;
import app.util3.FtpServiceStarter;
import coroutines.context.Continuation;
import coroutines.TaskScope;
import kotlin.jvm.functions.Function2;
import intrinsics.CoroutineSingletons;
import results.VoidResult;
import suspend.SuspendLambda;

public final class PathCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final int kind;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps path and kind, so it runs the same body as the original.
        switch (this.kind) {
            case 0:
                return new PathCoroutine(path, continuation, 0);
            case 1:
                return new PathCoroutine(path, continuation, 1);
            default:
                return new PathCoroutine(path, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj2) {
        TaskScope scope = (TaskScope) coroutineScope;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                // The copy, not this instance, runs the body, so this object can be invoked again.
                // The value returned by invokeSuspend is discarded and unit is returned in its
                // place.
                PathCoroutine pathCoroutine = (PathCoroutine) create(scope, continuation);
                VoidResult unit = VoidResult.VALUE;
                pathCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                PathCoroutine pathCoroutine2 = (PathCoroutine) create(scope, continuation);
                VoidResult unit2 = VoidResult.VALUE;
                pathCoroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                PathCoroutine pathCoroutine3 = (PathCoroutine) create(scope, continuation);
                VoidResult unit3 = VoidResult.VALUE;
                pathCoroutine3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Checked before the start call, so if throwOnFailure throws, FtpServiceStarter is
                // never reached.
                CoroutineResultUtil.throwOnFailure(obj);
                FtpServiceStarter.start(path);
                return VoidResult.VALUE;
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                FtpServiceStarter.start(path);
                return VoidResult.VALUE;
            default:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                FtpServiceStarter.start(path);
                return VoidResult.VALUE;
        }
    }

    public PathCoroutine(String path, Continuation continuation, int i) {
        // Arity 2 matches the Function2 shape (scope, continuation) that invoke receives.
        super(2, continuation);
        this.kind = i;
        this.path = path;
    }
}
