/*
 * Coroutine body that writes the given host address under key_hotspot_host_ip through DeviceUtils,
 * the same key HotspotScanner reads to pick the host it probes first. The mode field picks a
 * branch in create, invoke and invokeSuspend, but both branches do the same work; create keeps
 * mode 0 and turns any other value into 1. invoke builds a new instance bound to the completion
 * continuation and runs its body once with u_2.a.
 */
package decoder.service;

import app.support5.CoroutineResultUtil;

import cn.talbetor.common.DeviceUtils;

import com.tellevo.file.service.HttpTileService;

import kotlin.jvm.functions.Function2;

import rz.u_2;

import s00.b0_2;

import vz.c_2;

import xz.i;

public final class HotspotIpSaver extends i implements Function2<Object, Object, Object> {
    public final int mode;
    public final HttpTileService service;
    public final String hostIp;

    public HotspotIpSaver(HttpTileService httpTileService, String hostIp, c_2 continuation, int mode) {
        // Arity 2 matches the two arguments that invoke receives through Function2.
        super(2, continuation);
        this.mode = mode;
        this.service = httpTileService;
        this.hostIp = hostIp;
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        switch (this.mode) {
            case 0:
                return new HotspotIpSaver(this.service, this.hostIp, continuation, 0);
            default:
                return new HotspotIpSaver(this.service, this.hostIp, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.mode) {
            case 0:
                return ((HotspotIpSaver) create((b0_2) scope, (c_2) completion)).invokeSuspend(u_2.a);
            default:
                return ((HotspotIpSaver) create((b0_2) scope, (c_2) completion)).invokeSuspend(u_2.a);
        }
    }

    // Persists the discovered hotspot host address.
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                // Called before the write, so if it throws for a failed result nothing is stored.
                CoroutineResultUtil.throwOnFailure(result);
                DeviceUtils.putString(this.service, "key_hotspot_host_ip", this.hostIp);
                return u_2.a;
            default:
                CoroutineResultUtil.throwOnFailure(result);
                DeviceUtils.putString(this.service, "key_hotspot_host_ip", this.hostIp);
                return u_2.a;
        }
    }
}
