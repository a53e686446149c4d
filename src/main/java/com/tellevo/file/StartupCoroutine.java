/*
 * A coroutine body whose type picks one of three startup jobs. Type 0 calls initSdPath on the
 * vFISHv instance, and type 1 does only the failure check. Type 2 initialises DeviceUtils and
 * returns the device id. create ignores its receiver and builds a fresh instance of the same type,
 * and invoke runs that instance's body at once. No body suspends, so each finishes within a single
 * invokeSuspend call.
 */
package com.tellevo.file;

import android.text.TextUtils;

import base.Unit;
import cn.talbetor.common.DeviceUtils;
import coroutines.context.Continuation;
import flow.FlowCollector;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import scope.CoroutineScope;
import app.support5.CoroutineResultUtil;
import suspend.SuspendLambda;

public final class StartupCoroutine extends SuspendLambda implements Function2 {
    public final int type;

    public StartupCoroutine(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.type = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                // The 2 is the lambda arity: a receiver plus a continuation, as invoke passes
                // them.
                return new StartupCoroutine(2, continuation, 0);
            case 1:
                return new StartupCoroutine(2, continuation, 1);
            default:
                return new StartupCoroutine(2, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                StartupCoroutine startupCoroutine = (StartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.instance;
                // Types 0 and 1 discard the body's result and always return Unit.
                startupCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                StartupCoroutine startupCoroutine2 = (StartupCoroutine) create((FlowCollector) obj, (Continuation) obj2);
                Unit unit2 = Unit.instance;
                startupCoroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                // Type 2 returns the body's result, which is the device id string.
                return ((StartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.instance);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.type;
        Unit unit = Unit.instance;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                vFISHv.getInstance().initSdPath();
                break;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                break;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(obj);
                DeviceUtils.init();
                String deviceId = DeviceUtils.getDeviceId();
                // A null or empty id becomes "", so this path never returns null.
                return TextUtils.isEmpty(deviceId) ? "" : deviceId;
        }
        return unit;
    }
}
