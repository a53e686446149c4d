/*
 * Stores hostIp in the device settings under "key_hotspot_host_ip", written as a two-argument
 * Kotlin coroutine body. invoke builds a fresh instance through create for the given continuation
 * and runs invokeSuspend on it at once. invokeSuspend never suspends and returns Unit, and both
 * values of kind behave the same.
 */
package app.ui2;

import android.content.Context;

import cn.talbetor.common.DeviceUtils;

public final class SaveHotspotHostIpCoroutine extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;
    public final String hostIp;

    public SaveHotspotHostIpCoroutine(Context context, String str, vz.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.hostIp = str;
    }

    @Override
    public final vz.c_2 create(Object obj, vz.c_2 continuation) {
        // Each call returns a new instance bound to the given continuation, so the same lambda can
        // be started more than once. Any non-zero kind becomes 1, which behaves the same.
        switch (kind) {
            case 0:{
            String hostIp = this.hostIp;
            return new SaveHotspotHostIpCoroutine(context, hostIp, continuation, 0);
            }
            default:{
            String hostIp = this.hostIp;
            return new SaveHotspotHostIpCoroutine(context, hostIp, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int kind = this.kind;
        s00.b0_2 coroutineScope = (s00.b0_2) scopeArg;
        vz.c_2 continuation = (vz.c_2) continuationArg;
        switch (kind) {
            case 0:{
                SaveHotspotHostIpCoroutine coroutine = (SaveHotspotHostIpCoroutine)create(coroutineScope, continuation);
                rz.u_2 unit = rz.u_2.a;
                // Whatever invokeSuspend returns is dropped, and Unit is returned in its place.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default:{
            SaveHotspotHostIpCoroutine coroutine = (SaveHotspotHostIpCoroutine)create(coroutineScope, continuation);
            rz.u_2 unit = rz.u_2.a;
            coroutine.invokeSuspend(unit);
            return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        rz.u_2 unit = rz.u_2.a;
        String hostIp = this.hostIp;
        Context ctx = context;
        switch (kind) {
            case 0:{
            wz.a_2 coroutineSingletons = wz.a_2.COROUTINE_SUSPENDED;
            zi.u_2.b(result);
            // Both branches write the same key, so whichever ran last holds the stored IP.
            DeviceUtils.saveString(ctx, "key_hotspot_host_ip", hostIp);
            return unit;
            }
            default:{
            wz.a_2 coroutineSingletons = wz.a_2.COROUTINE_SUSPENDED;
            zi.u_2.b(result);
            DeviceUtils.saveString(ctx, "key_hotspot_host_ip", hostIp);
            return unit;
            }
        }
    }
}
