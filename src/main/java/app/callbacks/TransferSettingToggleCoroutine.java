package app.callbacks;

import com.tellevo.file.activity.TransferSettingActivity;

import app.support5.CoroutineResultUtil;

import cn.talbetor.common.DeviceUtils;

/**
 * Coroutine body that saves one boolean preference for TransferSettingActivity. Mode 0 writes
 * "receiveConfirm" and any other mode writes "LanChatRandomNameOn".
 */
public final class TransferSettingToggleCoroutine extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final TransferSettingActivity activity;
    public final boolean enabled;

    public TransferSettingToggleCoroutine(TransferSettingActivity activity, boolean value, vz.c_2 continuation, int type) {
        super(2, continuation);
        this.mode = type;
        this.activity = activity;
        this.enabled = value;
    }

    @Override
    public final vz.c_2 create(Object object, vz.c_2 continuation) {
        // A copy keeps the key choice: mode 0 stays 0, and every other mode becomes 1, which takes
        // the same default branch.
        TransferSettingActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                return new TransferSettingToggleCoroutine(activity, this.enabled, continuation, 0);
            default:
                return new TransferSettingToggleCoroutine(activity, this.enabled, continuation, 1);
        }
    }

    /**
     * Builds a fresh instance and runs it to the end. The body never suspends, so this always
     * returns Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        TransferSettingToggleCoroutine result = (TransferSettingToggleCoroutine) create((s00.b0_2) object, (vz.c_2) object2);
        rz.u_2 unit = rz.u_2.a;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        TransferSettingActivity activity = this.activity;
        boolean enabled = this.enabled;
        rz.u_2 unit = rz.u_2.a;
        wz.a_2 coroutineSingletons = wz.a_2.COROUTINE_SUSPENDED;

        // A failure carried in the resumed result is rethrown before any preference is written.
        CoroutineResultUtil.throwOnFailure(object);
        switch (this.mode) {
            case 0:
                DeviceUtils.setPreferenceBoolean(activity, "receiveConfirm", enabled);
                return unit;
            default:
                DeviceUtils.setPreferenceBoolean(activity, "LanChatRandomNameOn", enabled);
                return unit;
        }
    }
}
