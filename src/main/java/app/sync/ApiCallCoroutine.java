/*
 * Runs one blocking MultiHandler call on a stored path as a coroutine body and returns the outcome
 * wrapped in a result object instead of throwing. The int mode picks the call: n, o, s or t for
 * modes 0 to 3, and x for any other mode. Each run reaches the handler through the adapter's field
 * a, cast to ClientHolder, and that holder's field c. invoke(scope, completion) makes a fresh copy
 * through create and runs its body once, and that body's return value is the result object.
 */
package app.sync;

import app.compat2.CompatAdapter;
import app.paging2.CreateFolderResult;
import app.paging2.DeleteResult;
import app.paging2.FolderListResponse;
import app.paging2.SearchResponse;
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

public final class ApiCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Read by create, invoke and invokeSuspend. Modes 0 to 3 each name a call, and every other
     * value takes the default branch. Copies made by create store any such value as 4, so mode 9
     * copies as mode 4 and still runs x.
     */
    public final int mode;

    /**
     * Its field a must be a ClientHolder whose c is a MultiHandler. Otherwise the casts in
     * invokeSuspend throw ClassCastException, which only mode 0 catches.
     */
    public final CompatAdapter service;

    public final String path;

    public ApiCallCoroutine(CompatAdapter service, String path, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.service = service;
        this.path = path;
    }

    /**
     * Ignores value and builds a new instance over the same service and path, bound to the given
     * continuation, so each start runs on its own object. Modes 0 to 3 are kept, and anything else
     * becomes 4.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                return new ApiCallCoroutine(service, path, continuation, 0);
            case 1:
                return new ApiCallCoroutine(service, path, continuation, 1);
            case 2:
                return new ApiCallCoroutine(service, path, continuation, 2);
            case 3:
                return new ApiCallCoroutine(service, path, continuation, 3);
            default:
                return new ApiCallCoroutine(service, path, continuation, 4);
        }
    }

    /** Runs the call at once (the body never suspends) and gives its outcome. */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Casts both arguments, so a scope that is not a CoroutineScope throws ClassCastException. It
     * then copies through create and runs the copy's body with Unit as the prior result. All five
     * branches do the same thing.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (mode) {
            case 0:
                return ((ApiCallCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ApiCallCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ApiCallCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ApiCallCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ApiCallCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Rethrows first if the incoming result holds a failure, then makes the selected call. A
     * non-null value is wrapped in the mode's success type, and an ApiException in its failure
     * type. A null return fails checkNotNull with NullPointerException, which only mode 0 turns
     * into a result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    ClientHolder clientHolder = (ClientHolder) service.a;
                    MultiHandler multiHandler = (MultiHandler) clientHolder.c;
                    tb.f_2 createFolderResult = multiHandler.n(path);
                    Intrinsics.checkNotNull(createFolderResult);
                    return new SuccessResult(createFolderResult);
                } catch (Exception exception) {
                    // Mode 0 is the only branch that catches every Exception, so failed casts, a
                    // null return and non-API errors all become ExceptionFailure here.
                    return new ExceptionFailure(exception);
                }
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    // The call does not declare the checked exception; this lets it be caught
                    if (false) {
                        throw (ApiException) null;
                    }
                    ClientHolder clientHolder2 = (ClientHolder) service.a;
                    MultiHandler multiHandler2 = (MultiHandler) clientHolder2.c;
                    tb.i deleteResult = multiHandler2.o(path);
                    Intrinsics.checkNotNull(deleteResult);
                    return new MetadataSuccess(deleteResult);
                } catch (ApiException apiException) {
                    // The caught exception is cast to hb.o_2 before wrapping. Modes 2 and 3 do the
                    // same, while the default branch wraps the ApiException as caught.
                    return new MetadataFailure((hb.o_2) apiException);
                }
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    ClientHolder clientHolder3 = (ClientHolder) service.a;
                    MultiHandler multiHandler3 = (MultiHandler) clientHolder3.c;
                    // Modes 2 and 3 differ only in the handler method (s here, t below). Both
                    // return FolderListSuccess or FolderListFailure, so the result type does not
                    // show which one ran.
                    tb.b0_2 folderListResponse = multiHandler3.s(path);
                    Intrinsics.checkNotNull(folderListResponse);
                    return new FolderListSuccess(folderListResponse);
                } catch (ApiException apiException2) {
                    return new FolderListFailure((hb.o_2) apiException2);
                }
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    ClientHolder clientHolder4 = (ClientHolder) service.a;
                    MultiHandler multiHandler4 = (MultiHandler) clientHolder4.c;
                    tb.b0_2 folderListResponse2 = multiHandler4.t(path);
                    Intrinsics.checkNotNull(folderListResponse2);
                    return new FolderListSuccess(folderListResponse2);
                } catch (ApiException apiException3) {
                    return new FolderListFailure((hb.o_2) apiException3);
                }
            default:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    ClientHolder clientHolder5 = (ClientHolder) service.a;
                    MultiHandler multiHandler5 = (MultiHandler) clientHolder5.c;
                    // Reached for mode 4 and every value outside 0 to 3. It calls x and returns
                    // ItemSuccessResult or FileFailureResult.
                    SearchResponse searchResponse = multiHandler5.x(path);
                    Intrinsics.checkNotNull(searchResponse);
                    return new ItemSuccessResult(searchResponse);
                } catch (ApiException apiException4) {
                    return new FileFailureResult(apiException4);
                }
        }
    }
}
