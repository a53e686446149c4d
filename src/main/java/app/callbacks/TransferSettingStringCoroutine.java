package app.callbacks;

import com.tellevo.file.activity.TransferSettingActivity;

import app.support5.CoroutineResultUtil;

import cn.talbetor.common.DeviceUtils;

/**
 * Coroutine body that saves one string preference. Mode 0 writes "LanChatRandomName" and any other
 * mode writes "receivePath". create maps every non-zero mode to 1, so a copy writes the same key
 * as the original.
 */
public final class TransferSettingStringCoroutine extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final TransferSettingActivity activity;
    public final String value;

    public TransferSettingStringCoroutine(TransferSettingActivity activity, String value, vz.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final vz.c_2 create(Object object, vz.c_2 continuation) {
        switch (this.mode) {
            case 0:
                return new TransferSettingStringCoroutine(this.activity, this.value, continuation, 0);
            default:
                return new TransferSettingStringCoroutine(this.activity, this.value, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both branches are identical. Each builds a fresh instance and runs it to the end without
        // suspending, so Unit is always returned.
        switch (this.mode) {
            case 0:
                TransferSettingStringCoroutine result = (TransferSettingStringCoroutine) create((s00.b0_2) object, (vz.c_2) object2);
                rz.u_2 unit = rz.u_2.a;
                result.invokeSuspend(unit);
                return unit;
            default:
                TransferSettingStringCoroutine result2 = (TransferSettingStringCoroutine) create((s00.b0_2) object, (vz.c_2) object2);
                rz.u_2 unit2 = rz.u_2.a;
                result2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.mode) {
            case 0:
                TransferSettingActivity activity = this.activity;
                String value = this.value;
                rz.u_2 unit = rz.u_2.a;
                wz.a_2 coroutineSingletons = wz.a_2.COROUTINE_SUSPENDED;
                // A failure carried in the resumed result is rethrown before the preference is
                // touched. The value is stored as given, null or empty included.
                CoroutineResultUtil.throwOnFailure(object);
                DeviceUtils.setPreferenceString(activity, "LanChatRandomName", value);
                return unit;
            default:
                TransferSettingActivity activity2 = this.activity;
                String value2 = this.value;
                rz.u_2 unit2 = rz.u_2.a;
                wz.a_2 coroutineSingletons2 = wz.a_2.COROUTINE_SUSPENDED;
                CoroutineResultUtil.throwOnFailure(object);
                DeviceUtils.setPreferenceString(activity2, "receivePath", value2);
                return unit2;
        }
    }
}
