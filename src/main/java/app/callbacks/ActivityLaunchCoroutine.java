/*
 * Runs one of four short UI actions inside a coroutine, picked by caseIndex: start a given Intent
 * and then open the file browser, open the file browser at a Uri, or store one of two name
 * preferences for the transfer settings screen. The coroutine runtime calls invoke with a scope
 * and a continuation. invoke builds a fresh copy through create and runs that copy's body at once
 * through invokeSuspend. The activity and payload pass unchanged to every copy, and the payload's
 * type must match caseIndex.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;

import app.support5.CoroutineResultUtil;
import app.support5.GoFilesLauncher;

import cn.talbetor.common.DeviceUtils;

import com.tellevo.file.activity.GoFilesActivity;
import com.tellevo.file.activity.TransferSettingActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class ActivityLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the bundled coroutine bodies this instance runs.
    public final int caseIndex;
    public final Activity activity;
    /**
     * Holds an Intent for case 0, a Uri for case 1, a Ref.ObjectRef holding a String for case 2,
     * and an Editable for any other index; a mismatched type fails with ClassCastException in
     * create or invokeSuspend.
     */
    public final Object payload;

    public ActivityLaunchCoroutine(Activity activity, Object payload, Continuation completion, int caseIndex) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each branch rebuilds the same case with the same activity and payload but the new
        // completion. The casts check the payload type before the body runs. Index 2 and every
        // higher index also require the activity to be a TransferSettingActivity.
        int i = this.caseIndex;
        if (i == 0) {
            Intent intent = (Intent) this.payload;
            return new ActivityLaunchCoroutine(this.activity, intent, completion, 0);
        }
        if (i == 1) {
            Uri uri = (Uri) this.payload;
            return new ActivityLaunchCoroutine(this.activity, uri, completion, 1);
        }
        if (i == 2) {
            return new ActivityLaunchCoroutine((TransferSettingActivity) this.activity, (Ref.ObjectRef) this.payload, completion, 2);
        }
        return new ActivityLaunchCoroutine((TransferSettingActivity) this.activity, (Editable) this.payload, completion, 3);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch does the same thing: build a new instance, run its body synchronously with
        // Unit as the resumed value, and return Unit, since no body ever suspends.
        int i = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        if (i == 0) {
            ActivityLaunchCoroutine coroutine = (ActivityLaunchCoroutine) create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        } else if (i != 1) {
            if (i == 2) {
                ActivityLaunchCoroutine coroutine2 = (ActivityLaunchCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                coroutine2.invokeSuspend(unit2);
                return unit2;
            }
            ActivityLaunchCoroutine coroutine3 = (ActivityLaunchCoroutine) create(coroutineScope, continuation);
            Unit unit3 = Unit.INSTANCE;
            coroutine3.invokeSuspend(unit3);
            return unit3;
        } else {
            ActivityLaunchCoroutine coroutine1 = (ActivityLaunchCoroutine) create(coroutineScope, continuation);
            Unit unit4 = Unit.INSTANCE;
            coroutine1.invokeSuspend(unit4);
            return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object obj = this.payload;
        Activity activity = this.activity;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Any index other than 0, 1 or 2 lands here; a null Editable is stored as the
                    // text "null", because that is what String.valueOf(Object) returns for null.
                    CoroutineResultUtil.throwOnFailure(result);
                    DeviceUtils.putPreference((TransferSettingActivity) activity, "LanChatCustomName", String.valueOf((Editable) obj));
                    return unit;
                }
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(result);
                TransferSettingActivity transferSettingActivity = (TransferSettingActivity) activity;
                Ref.ObjectRef nameRef = (Ref.ObjectRef) obj;
                // The name is read from the shared reference when the body runs, so the value
                // stored is whatever element holds at that moment, not at construction.
                DeviceUtils.putPreference(transferSettingActivity, "LanChatRandomName", (String) nameRef.element);
                return unit;
            }
            CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
            CoroutineResultUtil.throwOnFailure(result);
            Uri rootUri = GoFilesActivity.ROOT_URI;
            Uri uri = (Uri) obj;
            GoFilesLauncher.openGoFilesAt(activity, uri);
            return unit;
        }
        CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultUtil.throwOnFailure(result);
        // The given Intent is started first and the file browser second, both from the same
        // activity, so the browser is launched after that Intent.
        activity.startActivity((Intent) obj);
        Uri rootUri = GoFilesActivity.ROOT_URI;
        GoFilesLauncher.openGoFiles(activity);
        return unit;
    }
}
