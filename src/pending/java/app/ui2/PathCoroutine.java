package app.ui2;

import app.support5.CoroutineResultUtil;
import app.util3.FtpServiceStarter;
import continuation.ContinuationHandle;
import coroutine.TaskScope;
import functions.TwoArgFunction;
import markers.SuspendMarker;
import results.VoidResult;
import suspension.SuspendBlock;

/**
 * Suspend block that starts the FTP service for a given path. All three kinds currently behave the
 * same.
 */
public final class PathCoroutine extends SuspendBlock implements TwoArgFunction {
    public final String path;
    public final int kind;

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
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
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        switch (this.kind) {
            case 0:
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
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                // A failed result passed in on resume is rethrown here, before the service is
                // started.
                CoroutineResultUtil.throwOnFailure(obj);
                FtpServiceStarter.start(path);
                return VoidResult.VALUE;
            case 1:
                SuspendMarker suspended2 = SuspendMarker.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                FtpServiceStarter.start(path);
                return VoidResult.VALUE;
            default:
                SuspendMarker suspended3 = SuspendMarker.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                FtpServiceStarter.start(path);
                return VoidResult.VALUE;
        }
    }

    public PathCoroutine(String path, ContinuationHandle continuation, int i) {
        // Arity 2 matches the two arguments, scope and continuation, taken by invoke.
        super(2, continuation);
        this.kind = i;
        this.path = path;
    }
}
