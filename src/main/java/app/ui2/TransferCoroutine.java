/*
 * Coroutine body that calls DeviceUtils.startTransfer with the activity, the action "transfer" and
 * the file path. Both caseIndex values do the same work. create builds a fresh instance for a new
 * continuation, and invoke runs that instance's invokeSuspend directly and returns Unit, because
 * the body has no suspension points.
 */
package app.ui2;

import androidx.fragment.app.FragmentActivity;

import app.support5.CoroutineResultUtil;
import cn.talbetor.common.DeviceUtils;

public final class TransferCoroutine extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int caseIndex;
    public final FragmentActivity activity;
    public final String filePath;

    /**
     * Arity 2 matches the Function2 signature that invoke implements.
     */
    public TransferCoroutine(FragmentActivity activity, String filePath, vz.c_2 completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.filePath = filePath;
    }


    @Override
    public final vz.c_2 create(Object object, vz.c_2 continuation) {
        switch (this.caseIndex) {
            case 0: {
                String filePath = this.filePath;
                return new TransferCoroutine(this.activity, filePath, continuation, 0);
            }
            default: {
                String filePath = this.filePath;
                return new TransferCoroutine(this.activity, filePath, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.caseIndex) {
            case 0: {
                s00.b0_2 coroutineScope = (s00.b0_2) object;
                vz.c_2 continuation = (vz.c_2) object2;
                TransferCoroutine cornutine = (TransferCoroutine) create(coroutineScope, continuation);
                rz.u_2 u = rz.u_2.a;
                cornutine.invokeSuspend(u);
                return u;
            }
            default: {
                s00.b0_2 coroutineScope = (s00.b0_2) object;
                vz.c_2 continuation = (vz.c_2) object2;
                TransferCoroutine cornutine = (TransferCoroutine) create(coroutineScope, continuation);
                rz.u_2 u = rz.u_2.a;
                cornutine.invokeSuspend(u);
                return u;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        rz.u_2 unit = rz.u_2.a;
        switch (this.caseIndex) {
            case 0:
                wz.a_2 coroutineSingletons = wz.a_2.COROUTINE_SUSPENDED;
                // The resume value passes through throwOnFailure before the transfer starts, so
                // the call below runs only if that check does not throw.
                CoroutineResultUtil.throwOnFailure(object);
                DeviceUtils.startTransfer(this.activity, "transfer", this.filePath);
                return unit;
            default:
                wz.a_2 coroutineSingletons2 = wz.a_2.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(object);
                DeviceUtils.startTransfer(this.activity, "transfer", this.filePath);
                return unit;
        }
    }
}
