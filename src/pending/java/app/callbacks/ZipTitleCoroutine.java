/*
 * Packs four short coroutine bodies for ZipActivity, chosen by caseIndex, that read the activity's
 * path and uri fields. They show the path as title and status, load the archive at path, show the
 * uri as status and title, or load the archive at path again for any other value. create copies
 * the activity into a new instance bound to the given continuation, and invoke builds one and runs
 * its body once with Unit. No body suspends, so each call finishes before invoke returns Unit.
 */
package app.callbacks;

import app.support5.CoroutineResultUtil;

import com.tellevo.file.activity.ZipActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ZipTitleCoroutine extends SuspendLambda implements Function2 {
    // Selects which of the bundled coroutine bodies this instance runs.
    public final int caseIndex;
    public final ZipActivity activity;

    public ZipTitleCoroutine(ZipActivity zipActivity, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.activity = zipActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                // The incoming value is not used; only caseIndex and activity carry over to the
                // copy.
                return new ZipTitleCoroutine(this.activity, continuation, 0);
            case 1:
                return new ZipTitleCoroutine(this.activity, continuation, 1);
            case 2:
                return new ZipTitleCoroutine(this.activity, continuation, 2);
            default:
                return new ZipTitleCoroutine(this.activity, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.caseIndex) {
            case 0:
                // Each branch is identical: the new instance runs synchronously and Unit is
                // returned, never COROUTINE_SUSPENDED.
                ZipTitleCoroutine zipTitleCoroutine = (ZipTitleCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                zipTitleCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                ZipTitleCoroutine zipTitleCoroutine2 = (ZipTitleCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                zipTitleCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                ZipTitleCoroutine zipTitleCoroutine3 = (ZipTitleCoroutine) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                zipTitleCoroutine3.invokeSuspend(unit3);
                return unit3;
            default:
                ZipTitleCoroutine zipTitleCoroutine4 = (ZipTitleCoroutine) create(coroutineScope, continuation);
                Unit unit4 = Unit.INSTANCE;
                zipTitleCoroutine4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ZipActivity zipActivity = this.activity;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                // path is read when the body runs, not when the coroutine is created, so a path
                // changed in between is the one shown; a null path gives the status "... null".
                zipActivity.setTitle(zipActivity.path);
                zipActivity.showStatus("... " + zipActivity.path);
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                // Case 1 and the default case both load the archive from path, and neither uses
                // uri.
                ZipActivity.loadArchive(zipActivity, zipActivity.path);
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                // Here the status is set before the title, the reverse of case 0, and
                // String.valueOf gives "null" for a missing uri.
                zipActivity.showStatus("... " + zipActivity.uri);
                zipActivity.setTitle(String.valueOf(zipActivity.uri));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                // Any caseIndex above 2 ends up in this branch.
                ZipActivity.loadArchive(zipActivity, zipActivity.path);
                return unit;
        }
    }
}
