/*
 * Coroutine body for the transfer settings switch: stores whether received transfers must be
 * confirmed ("receiveConfirm" in the DolphinAndroidCommon preferences).
 */
package app.transfer;

import android.content.Context;

import com.tellevo.file.activity.TransferSettingActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TransferToggleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final TransferSettingActivity activity;
    public final boolean checked;

    public TransferToggleJob(TransferSettingActivity activity, boolean checked, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.activity = activity;
        this.checked = checked;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new TransferToggleJob(this.activity, this.checked, completion, this.kind);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((TransferToggleJob) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.activity.getSharedPreferences("DolphinAndroidCommon", Context.MODE_PRIVATE)
                .edit().putBoolean("receiveConfirm", this.checked).apply();
        return Unit.INSTANCE;
    }
}
