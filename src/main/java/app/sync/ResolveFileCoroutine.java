/*
 * Runs one two-argument MultiHandler call on a path and a name as a coroutine body. It returns a
 * FileSuccessResult or FileOperationFailure instead of throwing an ApiException. Mode 0 calls k,
 * and every other mode calls u. invoke(scope, completion) builds a copy through create and runs
 * its body with Unit, returning the result object directly.
 */
package app.sync;

import app.compat2.CompatAdapter;
import app.paging2.FileOpResult;
import app.support2.ClientHolder;
import app.ui3.MultiHandler;

import hb.ApiException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ResolveFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 selects k; any other value selects u, and copies made by create store it as 1.
     */
    public final int mode;

    public final CompatAdapter service;

    public final String path;

    public final String name;

    /**
     * The 2 passed to super is the arity of this two-argument lambda.
     */
    public ResolveFileCoroutine(CompatAdapter service, String path, String name, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.service = service;
        this.path = path;
        this.name = name;
    }

    /**
     * Ignores value and returns a fresh instance over the same service, path and name, tied to the
     * given continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                return new ResolveFileCoroutine(service, path, name, continuation, 0);
            default:
                return new ResolveFileCoroutine(service, path, name, continuation, 1);
        }
    }

    /** Runs the call at once (the body never suspends) and gives its outcome. */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (mode) {
            case 0:
                return ((ResolveFileCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResolveFileCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Both branches rethrow a failed incoming result, then reach the handler through service.a and
     * its c. Only ApiException is caught, so a null return's NullPointerException or a failed cast
     * reaches the caller.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        FileResult fileSuccessResult;
        switch (mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    ClientHolder clientHolder = (ClientHolder) service.a;
                    MultiHandler multiHandler = (MultiHandler) clientHolder.c;
                    FileOpResult fileOpResult = multiHandler.k(path, name);
                    Intrinsics.checkNotNull(fileOpResult);
                    fileSuccessResult = new FileSuccessResult(fileOpResult);
                } catch (ApiException apiException) {
                    fileSuccessResult = new FileOperationFailure(apiException);
                }
                return fileSuccessResult;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    ClientHolder clientHolder2 = (ClientHolder) service.a;
                    MultiHandler multiHandler2 = (MultiHandler) clientHolder2.c;
                    // Same flow as mode 0; only the handler method differs.
                    FileOpResult fileOpResult2 = multiHandler2.u(path, name);
                    Intrinsics.checkNotNull(fileOpResult2);
                    fileSuccessResult = new FileSuccessResult(fileOpResult2);
                } catch (ApiException apiException2) {
                    fileSuccessResult = new FileOperationFailure(apiException2);
                }
                return fileSuccessResult;
        }
    }
}
