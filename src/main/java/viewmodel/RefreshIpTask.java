/*
 * Coroutine body that the HTTP server settings launch when the network changes (kind 1): the
 * view model looks the device's address up again and posts it to its httpServerLiveData.
 */
package viewmodel;

import app.support5.CoroutineResultUtil;
import app.ui2.ImageViewHolder;

public final class RefreshIpTask extends xz.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageViewHolder model;
    public final int kind;

    public RefreshIpTask(ImageViewHolder model, vz.c_2 continuation, int kind) {
        super(2, continuation);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final vz.c_2 create(Object value, vz.c_2 continuation) {
        return new RefreshIpTask(model, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        rz.u_2 unit = rz.u_2.a;
        ((RefreshIpTask) create(scope, (vz.c_2) continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineResultUtil.throwOnFailure(result);
        model.requestIpAddress();
        return rz.u_2.a;
    }
}
