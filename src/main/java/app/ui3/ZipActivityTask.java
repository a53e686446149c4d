/*
 * A coroutine body that runs one of four short steps against a ZipActivity, picked by the which
 * index given at construction. create makes a fresh copy with the same activity and index for a
 * new continuation, and invoke builds that copy and runs its invokeSuspend at once. invokeSuspend
 * does its work without suspending and always returns Unit. Steps 0 and 2 put the file path or the
 * data Uri into the title and status text, while steps 1 and 3 start loading the file path.
 */
package app.ui3;

import com.tellevo.file.activity.ZipActivity;

import f00.Function2;

import sz.Unit;

import kotlinx.coroutines.CoroutineScope;

import coroutines.context.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import xz.SuspendLambda;

import kotlin.ResultKt;

/* Coroutine steps of ZipActivity; "which" selects the step to run. */
public final class ZipActivityTask extends SuspendLambda implements Function2 {
    /**
     * Step index: 0 shows the file path, 2 shows the data Uri, and 1 or any value above 2 starts
     * loading the file path.
     */
    public final int which;
    public final ZipActivity activity;

    public ZipActivityTask(ZipActivity activity, Continuation continuation, int i) {
        super(2, continuation);
        this.which = i;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any index above 2 is copied as 3, so every copy runs one of the four known steps.
        switch (this.which) {
            case 0:
                return new ZipActivityTask(this.activity, continuation, 0);
            case 1:
                return new ZipActivityTask(this.activity, continuation, 1);
            case 2:
                return new ZipActivityTask(this.activity, continuation, 2);
            default:
                return new ZipActivityTask(this.activity, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch runs a fresh copy made by create, so this instance is never resumed itself;
        // obj must be a CoroutineScope and obj2 a Continuation, or the casts throw.
        switch (this.which) {
            case 0:
                return ((ZipActivityTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ZipActivityTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ZipActivityTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ZipActivityTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.which) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The incoming result goes through throwOnFailure before the activity is touched.
                ResultKt.throwOnFailure(obj);
                this.activity.setTitle(this.activity.filePath);
                this.activity.showStatus("... " + this.activity.filePath);
                break;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ZipActivity.startLoading(this.activity, this.activity.filePath);
                break;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.activity.showStatus("... " + this.activity.dataUri);
                // String.valueOf turns a null dataUri into the text "null" instead of throwing.
                this.activity.setTitle(String.valueOf(this.activity.dataUri));
                break;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ZipActivity.startLoading(this.activity, this.activity.filePath);
                break;
        }
        return Unit.INSTANCE;
    }
}
